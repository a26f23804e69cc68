// Shape-only stand-in for CameraX's TextureViewImpl under its minified name P.w_2: l the pending
// release action, g the surface future, h the surface request it serves.
package P

open class w_2 {
    @JvmField
    var l: L.d_2? = null

    @JvmField
    var g: I7.a_2? = null

    @JvmField
    var h: C.u0_2? = null

    /** The next-frame completer. */
    @JvmField
    val k = java.util.concurrent.atomic.AtomicReference<u1.h_2?>()
}
