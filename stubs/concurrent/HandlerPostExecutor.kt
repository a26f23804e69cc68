// Stand-in for CameraX's HandlerScheduledExecutorService runnable (kind 2). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package concurrent

class HandlerPostExecutor(@JvmField val kind: Int, @JvmField val owner: Any?) : Runnable {
    override fun run() {}
}
