// Stand-in for CameraX's ImageAnalysis use case (androidx.camera.core, an Android AAR on Google's
// Maven, not served here), minified C.K_2, with the members that the app's camera start task
// (app/login/CameraStartTask.kt) calls under their R8 names. The frames come from the camera
// stand-in, androidx/camera/lifecycle/ProcessCameraProvider.kt.
package androidx.camera.core

import androidx.camera.core.impl.G_2
import java.util.concurrent.Executor

class ImageAnalysis(val config: G_2) {
    /** The use case's analyzer lock (R8 name n). */
    val n = Any()

    /** The analyzer slot (R8 name m) that the camera hands each frame to. */
    val m = AnalyzerSlot()

    /** The analyzer the app set (R8 name o); null until one is set. */
    var o: Analyzer? = null

    @Volatile
    internal var active = false

    /** notifyActive (R8 name m()): from now on the camera delivers frames to the slot's analyzer. */
    fun m() {
        active = true
    }

    /** setAnalyzer: [analyzer] gets the frames, on [executor], from now on. */
    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        synchronized(n) {
            synchronized(m.p0) {
                m.H = analyzer
                m.Z = executor
            }
            if (o == null) m()
            o = analyzer
        }
    }

    /** clearAnalyzer: no analyzer gets the frames from now on. */
    fun clearAnalyzer() {
        synchronized(n) {
            synchronized(m.p0) {
                m.H = null
                m.Z = null
            }
            // Unlike CameraX, whose clearAnalyzer also makes the use case inactive, this stub
            // leaves active true once set.
            o = null
        }
    }

    /** ImageAnalysis.Builder: the backpressure strategy is the one option the stand-in camera knows. */
    class Builder {
        private var strategy = STRATEGY_KEEP_ONLY_LATEST

        fun setBackpressureStrategy(strategy: Int): Builder = apply { this.strategy = strategy }

        fun build(): ImageAnalysis = ImageAnalysis(G_2(mapOf(G_2.L to strategy)))
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
    }

    /** Analyses one frame; it must close the frame, or no further frame comes. */
    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    /** The analyzer [H] (wrapped) and the executor [Z] it runs on, both guarded by [p0]. */
    class AnalyzerSlot {
        val p0 = Any()
        var H: Analyzer? = null
        var Z: Executor? = null
    }
}
