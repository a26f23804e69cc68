// Stand-in for a small runnable class of CameraX's surface processing (kind 4: the node's release, 6: the client's). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package app.messaging

class TaskRunnable(@JvmField val kind: Int, @JvmField val owner: Any?) : Runnable {
    override fun run() {}
}
