// Shape-only stand-ins for CameraX's SurfaceRequest (u0_2) and surface-processor input (y_2) under their
// minified names in C, as app.dispatch.CallbackRunnable and
// DispatchRunnable use them.
package C

open class u0_2 {
    /** The requested size. */
    @JvmField
    var b: android.util.Size? = null

    /** Completed when the surface is no longer needed. */
    @JvmField
    var g: u1.h_2? = null

    /** willNotProvideSurface(). */
    open fun c() {}
}

open class y_2
