// Shape-only stand-in for CameraX's DeferrableSurface under its minified name D_2: a() takes a use
// (incrementUseCount); e, its termination future, is DeferrableSurface's.
package androidx.camera.core.impl

open class D_2 : DeferrableSurface() {
    open fun a() {}
}
