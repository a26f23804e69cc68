// Stand-in for smithy-kotlin's DeserializationException. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package descriptors

class DeserializationException(message: String) : RuntimeException(message)
