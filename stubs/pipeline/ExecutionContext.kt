// Stand-in for smithy-kotlin's ExecutionContext. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package pipeline

class ExecutionContext
