// Stand-in for Guava's Futures.CallbackListener, for app.messaging.ApiClient and (as app.futures.FutureCallbackRunnable)
// app.messaging.DispatchRunnable. Shape-only: run does nothing, where Guava passes the future's result to the callback.
package futures

class CallbackListener(@JvmField val future: Any?, @JvmField val kind: Int, @JvmField val callback: ResultCallback) : Runnable {
    override fun run() {}
}
