// Stand-in for CameraX's OperationCanceledException. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package app.messaging

class CancelledOperationException(message: String, cause: Throwable?) : java.util.concurrent.CancellationException(message) {
    init {
        initCause(cause)
    }
}
