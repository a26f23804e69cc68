// Stand-in for CameraX's DeferrableSurface: a capture output whose Surface is provided later (the
// capture request builder maps each to its configured Surface).
package androidx.camera.core.impl

open class DeferrableSurface
