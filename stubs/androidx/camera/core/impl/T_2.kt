// Stand-in for CameraX's OptionsBundle under its minified name T_2: [a] is OptionsBundle.from, a
// read-only copy of a builder's options.
package androidx.camera.core.impl

object T_2 {
    @JvmStatic
    fun a(bundle: MutableOptionsBundle): Map<String, Any?> = LinkedHashMap(bundle.options)
}
