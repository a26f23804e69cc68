// Stand-in for CameraX's OperationCanceledException, for app.messaging.ApiClient.
package app.messaging

class CancelledOperationException(message: String, cause: Throwable?) : java.util.concurrent.CancellationException(message) {
    init {
        initCause(cause)
    }
}
