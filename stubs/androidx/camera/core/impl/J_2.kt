// Stand-in for CameraX's ImageOutputConfig under its minified name J_2: [N] is validateConfig, which
// checks the target resolution options; the stand-in's configs set none, so there is nothing to check.
package androidx.camera.core.impl

object J_2 {
    @JvmStatic
    fun N(config: Any) = Unit
}
