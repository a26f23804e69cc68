// Stand-in for a small runnable of CameraX's surface processor (kind 1: an output surface's close listener); shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.callbacks

class TaskRunnable(@JvmField val owner: Any?, @JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {}
}
