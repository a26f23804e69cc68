// Shape-only stand-in for CameraX's DeferrableSurface under its minified name D_2: a() takes a use
// (incrementUseCount), e its termination future.
package androidx.camera.core.impl

open class D_2 : DeferrableSurface() {
    @JvmField
    var e: I7.a_2? = null

    open fun a() {}
}
