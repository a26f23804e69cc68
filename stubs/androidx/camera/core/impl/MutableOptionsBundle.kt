// Stand-in for CameraX's MutableOptionsBundle (androidx.camera.core.impl): a use-case builder's
// options; [n] is insertOption under its R8 name.
package androidx.camera.core.impl

class MutableOptionsBundle {
    internal val options = LinkedHashMap<String, Any?>()

    fun n(key: String, value: Any?) {
        options[key] = value
    }
}
