// Stand-in for Guava's Futures.CallbackListener (kind 0); shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.futures

class FutureCallbackRunnable(@JvmField val future: Any?, @JvmField val kind: Int, @JvmField val callback: Any?) : Runnable {
    override fun run() {}
}
