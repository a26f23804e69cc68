// Stand-in for CameraX's ReadableConfig under its minified name W_2 (l: retrieveOption with a default); shape-only (nothing in the app runs it), for app.support.Coordinator.
package androidx.camera.core.impl

interface W_2 {
    fun l(option: Any?, defaultValue: Any?): Any? = defaultValue
}
