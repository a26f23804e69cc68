// Stand-in for CameraX's ImageAnalysisConfig under its minified name G_2: an ImageAnalysis's
// options; [L] is the backpressure-strategy option (0, keep only the latest frame).
package androidx.camera.core.impl

class G_2(val options: Map<String, Any?>) {
    companion object {
        @JvmField
        val L = "camerax.core.imageAnalysis.backpressureStrategy"
    }
}
