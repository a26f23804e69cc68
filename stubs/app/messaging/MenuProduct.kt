// Stand-in for CameraX's SurfaceRequest (resolution, provideSurface); shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.messaging

import android.util.Size
import android.view.Surface
import java.util.concurrent.Executor

class MenuProduct(@JvmField val resolution: Size) {
    /**
     * Empty here: onResult never runs, unlike CameraX, which calls it once the surface is
     * released.
     */
    fun provideSurface(surface: Surface, executor: Executor, onResult: M1.a_2) {}
}
