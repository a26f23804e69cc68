// Stand-in for CameraX's CameraControlInternal under its minified name r_2 (k: removes a capture callback; j: the supported resolutions of a format). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package androidx.camera.core.impl

open class r_2 {
    open fun k(callback: i_2) {}

    /** CameraInfoInternal.getSupportedResolutions(format) under its minified name. */
    open fun j(format: Int): Any? = emptyList<Any>()
}
