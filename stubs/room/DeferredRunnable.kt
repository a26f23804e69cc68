// Stand-in for a small runnable class of the library (kind 1: cancels the scheduled future). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package room

class DeferredRunnable(@JvmField val kind: Int, @JvmField val owner: Any?) : Runnable {
    override fun run() {}
}
