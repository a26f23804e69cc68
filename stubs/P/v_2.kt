// Stand-in for the minified P.v_2: CameraX's TextureViewImplementation callback holder; a is the
// implementation, whose j is the surface texture it still has to release.
package P

class v_2(@JvmField val a: Impl) {
    /** The TextureView implementation; j is the pending surface texture. */
    class Impl {
        @JvmField
        var j: Any? = null
    }
}
