// Stand-in for CameraX's ImageOutputConfig under its minified name J_2: [N] is validateConfig, which
// checks the target resolution options; the stand-in's configs set none, so there is nothing to check.
// An interface, as the configs (camera.sharing.StreamSharingConfig) implement it.
package androidx.camera.core.impl

interface J_2 {
    companion object {
        @JvmStatic
        fun N(config: Any) = Unit
    }
}
