// Stand-in for CameraX's SurfaceOutputImpl (lock, executor, close listener, closed flag); shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.dispatch

import java.util.concurrent.Executor

class OutputSurface(@JvmField val surface: Any?) {
    @JvmField val lock = Any()
    @JvmField var executor: Executor? = null
    @JvmField var closeListener: Runnable? = null
    @JvmField var closed = false

    fun notifyClosed() {}
}
