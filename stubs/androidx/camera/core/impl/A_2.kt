// Stand-in for CameraX's read-only options bundle under its minified name A_2 (the capture request
// builder reads a capture config's options through it): [h] lists the options, [g] reads one, [b]
// tells whether one is set.
package androidx.camera.core.impl

open class A_2(private val options: Map<c_2, Any?>) {
    fun h(): Set<c_2> = options.keys

    fun g(option: c_2): Any? = options[option]

    fun b(option: c_2): Boolean = option in options
}
