// Shape-only stand-ins for CameraX's SurfaceViewImpl (u_2: e its SurfaceView, f its callback) and its
// SurfaceRequestCallback (t_2) under minified names in P, as app.dispatch.DispatchRunnable drives
// them; c_2 the capture callbacks' set (b) and executors (c).
package P

import android.util.Size
import android.view.SurfaceView

open class u_2 {
    @JvmField
    var e: SurfaceView? = null

    @JvmField
    var f: t_2 = t_2(this)
}

open class t_2(@JvmField val f0: u_2) {
    @JvmField var L: C.u0_2? = null
    @JvmField var Q: L.d_2? = null
    @JvmField var H: Size? = null
    @JvmField var Y: Boolean = false
    @JvmField var Z: Boolean = false

    /** Cancels any earlier request (shape). */
    open fun a() {}

    /** Tries to hand the surface over now; false: waits for a new surface. */
    open fun b(): Boolean = false
}

open class c_2 {
    @JvmField val b: HashSet<Any?> = HashSet()
    @JvmField val c: android.util.ArrayMap<Any?, Any?> = android.util.ArrayMap()
}
