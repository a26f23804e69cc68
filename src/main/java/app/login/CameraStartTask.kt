/*
 * When run, takes the provider from providerFuture and builds two use cases. A preview use case is
 * fed to previewView's surface provider, and an analysis use case sends its frames to a
 * FrameAnalyzer on the given executor. Both are then bound to lifecycleOwner, and what provider.a
 * returns is stored in cameraState. Most of the shared states are passed straight into
 * FrameAnalyzer, so detection results travel through them rather than through this class.
 */
package app.login

import C.E_2
import C.H_2
import C.K_2
import C.j0_2
import C.l_2
import C.q_2
import G.b_2
import O.d_2
import P.m_2
import androidx.camera.core.impl.G_2
import androidx.camera.core.impl.J_2
import androidx.camera.core.impl.T_2
import androidx.lifecycle.v_2
import androidx.compose.runtime.MutableState as U_2
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicInteger

class CameraStartTask(
    private val providerFuture: b_2,
    private val executor: ExecutorService,
    private val previewView: m_2,
    private val enabledState: U_2<Boolean>,
    private val sceneMetric: AtomicInteger,
    private val scanner: H8.a_2,
    private val tracker: U5.d_2,
    private val lastDetectionAt: U_2<Long>,
    private val overlay: U_2<OverlayFrame?>,
    private val logTagState: U_2<String>,
    private val onScanState: U_2<(String) -> Unit>,
    private val transformState: U_2<(String) -> String>,
    private val scanFlashToken: U_2<Int>,
    private val lifecycleOwner: v_2,
    private val cameraState: U_2<l_2?>,
) : Runnable {
    private val boxScope: a0.r_2 = androidx.compose.foundation.layout.b_2.a

    override fun run() {
        // Exceptions from get, this cast or the use-case setup below are not caught, unlike the
        // binding at the end.
        val provider = providerFuture.get() as d_2
        val previewBuilder = H_2(1)
        val previewConfig = androidx.camera.core.impl.U_2(T_2.a(previewBuilder.L))
        J_2.N(previewConfig)
        val preview = j0_2(previewConfig)
        preview.n = j0_2.t
        preview.D(previewView.surfaceProvider)

        val analysisBuilder = H_2(0)
        analysisBuilder.L.n(G_2.L, 0)
        val analysisConfig = G_2(T_2.a(analysisBuilder.L))
        J_2.N(analysisConfig)
        val analysis = K_2(analysisConfig)
        val analyzer = FrameAnalyzer(enabledState, sceneMetric, scanner, tracker, lastDetectionAt, overlay, logTagState, onScanState, transformState, scanFlashToken)

        // Attaches the analyzer to the analysis use case, running it on the executor.
        synchronized(analysis.n) {
            // The analyzer and executor are set together under the holder's own lock, so they are
            // never seen half-updated.
            val analyzerHolder = analysis.m
            val wrapped = E_2(0, analyzer)
            synchronized(analyzerHolder.p0) {
                analyzerHolder.H = wrapped
                analyzerHolder.Z = executor
            }
            // analysis.m() runs only when no analyzer was attached before, that is, on first
            // attachment.
            if (analysis.o == null) {
                analysis.m()
            }
            analysis.o = analyzer
        }

        // c runs before binding. A failure in either is swallowed, leaving cameraState at its
        // previous value.
        runCatching {
            provider.c()
            cameraState.value = provider.a(lifecycleOwner, q_2.c, preview, analysis)
        }
    }
}
