// Stand-in for smithy-kotlin's middleware Order. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package pipeline

enum class Order { Before, After }
