// Stand-in for Guava's Futures.CallbackListener (runs the callback when the future completes). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package futures

class CallbackListener(@JvmField val future: Any?, @JvmField val kind: Int, @JvmField val callback: ResultCallback) : Runnable {
    override fun run() = callback.onSuccess(null)
}
