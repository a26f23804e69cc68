// Stand-in for CameraX's SurfaceProcessorInternal (closed flag, submit); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package surface

class SurfaceNode {
    @JvmField val closed = java.util.concurrent.atomic.AtomicBoolean(false)

    fun submit(task: Runnable, onClose: Any?) {}
}
