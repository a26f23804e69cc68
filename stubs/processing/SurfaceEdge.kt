// Stand-in for CameraX's SurfaceEdge (stream spec, camera transform, the settable surface). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package processing

import android.util.Size
import futures.ListenableFuture

class SurfaceEdge(@JvmField val streamSpec: StreamSpec, @JvmField val hasCameraTransform: Boolean, @JvmField val settableSurface: SettableSurface) {
    @JvmField var consumerLinked = false

    /**
     * Never throws here, unlike CameraX, which throws once the edge is closed.
     */
    fun checkNotClosed() {}

    class StreamSpec(@JvmField val resolution: Size)

    interface SettableSurface {
        fun surfaceFuture(): ListenableFuture
    }
}
