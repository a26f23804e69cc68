// Stand-in for CameraX's Consumer-like setter under its minified name K_2 (d: accept); shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package androidx.camera.core.impl

open class K_2 {
    open fun d(value: Any?) {}
}
