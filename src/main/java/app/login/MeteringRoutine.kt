/*
 * Repeats while z_2.v(scope) holds, calling z_2.j(600L) at the start of each pass. It then checks
 * whether to request metering at the preview's centre. An action needs all of these: enabled, a
 * detection and a sized preview, more than 2000, 3000 and 3500 ms since the lastDetectionAt,
 * overlay and camera stamps, and a scene metric not close to scanFlashToken. Each action records
 * its time and metric, and reports through a_2.d before the request.
 */
package app.login

import C.A_2
import C.l_2
import P.m_2
import ga.a_2
import androidx.compose.runtime.MutableState as U_2
import t9.w_2
import t9.z_2
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs

class MeteringRoutine(
    private val enabledState: U_2<Boolean>,
    private val sceneMetric: AtomicInteger,
    private val cameraState: U_2<Int>,
    private val lastDetection: U_2<l_2?>,
    private val previewView: U_2<m_2?>,
    private val lastDetectionAt: U_2<Long>,
    private val overlay: U_2<Long>,
    private val camera: U_2<Long>,
    private val scanFlashToken: U_2<Int>,
) {
    suspend fun run(scope: w_2) {
        while (z_2.v(scope)) {
            z_2.j(600L)
            val scan = lastDetection.value
            val view = previewView.value
            val acted =
                enabledState.value &&
                    scan != null && view != null &&
                    view.width != 0 && view.height != 0
            if (acted) {
                val now = System.currentTimeMillis()
                val ready = now - lastDetectionAt.value > 2000
                val decoupled = now - overlay.value > 3000
                val quiet = now - camera.value > 3500
                val current = sceneMetric.get()
                // With scanFlashToken 10 and current 13 the gap is 3, so dense is true and nothing
                // fires; current 14 gives a gap of 4 and allows it. A negative value on either
                // side skips the check.
                val dense = scanFlashToken.value >= 0 && current >= 0 &&
                    abs(current - scanFlashToken.value) < 4
                if (ready && decoupled && quiet && !dense) {
                    // Stamping overlay with now makes the next action wait at least another 3000
                    // ms.
                    overlay.value = now
                    scanFlashToken.value = current
                    a_2.d(cameraState.value, current, now - lastDetectionAt.value)
                    runCatching {
                        // A 1080 by 1920 view gives the point (540, 960).
                        val point = view!!.meteringPointFactory
                            .a(view!!.width / 2f, view!!.height / 2f)
                        scan!!.a().c(A_2(A_2(point)))
                    }
                }
            }
        }
    }
}
