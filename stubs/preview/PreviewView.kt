// Stand-ins for CameraX view's PreviewView (compiled view of its fields) and its Surface/TextureView
// implementations: shape only, the app's camera screen uses androidx.camera.view.PreviewView.
package preview

import android.content.Context
import android.widget.FrameLayout
import java.util.concurrent.atomic.AtomicReference

open class PreviewImplementation(@JvmField val owner: PreviewView, @JvmField val transform: Any?) {
    open fun onSurfaceRequested(request: camera.SurfaceRequest, listener: Any?) {}
}

class SurfaceViewImplementation(owner: PreviewView, transform: Any?) : PreviewImplementation(owner, transform)

class TextureViewImplementation(owner: PreviewView, transform: Any?) : PreviewImplementation(owner, transform) {
    @JvmField var surfaceTextureDetached = false
    @JvmField var nextFrameCompleter: AtomicReference<Any?>? = null
}

class PreviewView(context: Context) : FrameLayout(context) {
    @JvmField var cameraInfo: Any? = null
    lateinit var implementation: PreviewImplementation
    @JvmField var implementationMode: Int = 0
    @JvmField val previewTransform: Any? = null
    @JvmField val previewStreamState: Any? = null
    @JvmField val activeStreamStateObserver = AtomicReference<Any?>()

    companion object {
        // Ignores the request in this stub and picks TextureView only by a non-zero mode; CameraX
        // also forces TextureView for some cameras and devices.
        @JvmStatic
        fun shouldUseTextureView(request: camera.SurfaceRequest, mode: Int): Boolean = mode != 0
    }
}
