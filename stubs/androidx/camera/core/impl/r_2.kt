// Stand-in for CameraX's CameraControlInternal under its minified name r_2 (k: removes a capture callback). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package androidx.camera.core.impl

open class r_2 {
    open fun k(callback: i_2) {}
}
