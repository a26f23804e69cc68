// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package completer

import futures.ListenableFuture

class Completer {
    @JvmField var cancellationFuture: ListenableFuture? = null

    /**
     * Always true here; the real completer gives false once its future is done.
     */
    fun set(value: Any?): Boolean = true

    fun setException(error: Throwable): Boolean = true
}
