// Stand-in for CameraX's ImageOutputConfig under its minified name J_2: [N] is validateConfig, which
// checks the target resolution options; the stand-in's configs set none, so there is nothing to check.
// An interface, as the configs (camera.sharing.StreamSharingConfig) implement it. It is a ReadableConfig
// (W_2); D is its supported-resolutions option (read by app.support.Coordinator).
package androidx.camera.core.impl

interface J_2 : W_2 {
    companion object {
        @JvmField
        val D: Any = "camerax.core.imageOutput.supportedResolutions"

        @JvmStatic
        fun N(config: Any) = Unit
    }
}
