// Stand-in for CameraX's SurfaceProcessorNode (released flag, runWhenReleased). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package processing

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class SurfaceOutputNode {
    @JvmField val released = AtomicBoolean(false)

    fun runWhenReleased(task: Runnable, executor: Executor) = executor.execute(task)
}
