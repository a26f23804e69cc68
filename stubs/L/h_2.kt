// Shape-only stand-in for CameraX's surface processor under its minified name L.h_2, as
// app.dispatch.SurfaceReleaseListener uses it: i counts the input surfaces still open, a() checks
// whether the processor may now be released.
package L

open class h_2 {
    @JvmField
    var i: Int = 0

    @JvmField
    var released: Boolean = false

    /** Released once asked to and no input surface is left. */
    fun a(): Boolean = released && i == 0
}
