// Stand-in for CameraX's OptionsBundle under its minified name T_2: [a] is OptionsBundle.from, a
// read-only copy of a builder's options. As a capture config's options ([y_2.b]) it holds none:
// [b] (containsOption) is false, [g] (retrieveOption) null, [l] (retrieveOption with a default)
// the default: it is the empty A_2 (camera.sharing.StreamSharingConfig hands it on as one).
package androidx.camera.core.impl

object T_2 : A_2(emptyMap()) {
    @JvmStatic
    fun a(bundle: MutableOptionsBundle): Map<String, Any?> = LinkedHashMap(bundle.options)

    @JvmStatic
    fun a(bundle: A_2): A_2 = A_2(bundle.h().associateWith { bundle.g(it) })

    fun l(option: c_2, default: Any?): Any? = default
}
