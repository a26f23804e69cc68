// Stand-in for smithy-kotlin's engine-holder state. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package http

enum class EngineState { NOT_INITIALIZED, INITIALIZED, EXPLICIT_ENGINE }
