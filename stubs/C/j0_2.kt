// Stand-in for CameraX's Preview use case under its minified name C.j0_2. The stand-in camera shows
// nothing: the surface provider set with [D] is kept, no frames are drawn to it.
package C

import android.os.Handler
import android.os.Looper
import androidx.camera.core.impl.U_2
import java.util.concurrent.Executor

class j0_2(val config: U_2) {
    /** The executor the surface provider is called on (R8 name n). */
    var n: Executor = t

    private var surfaceProvider: Any? = null

    /** setSurfaceProvider (R8 name D). */
    fun D(provider: Any?) {
        // Only kept here. CameraX Preview then asks it for a surface.
        surfaceProvider = provider
    }

    companion object {
        /** CameraX's default executor for the surface provider: the main thread (R8 name t). */
        @JvmField
        val t: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
    }
}
