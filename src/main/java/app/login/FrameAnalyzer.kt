/*
 * Runs once per camera frame. It skips frames while scanning is disabled or when no image is
 * present. Otherwise it records the average brightness in `sceneMetric`, then hands the frame with
 * its rotation to the barcode scanner and attaches a fresh `BoxTracker` to handle the results. The
 * frame is closed on every path: directly on early returns, or in the complete listener after
 * scanning succeeds or fails.
 */
package app.login

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.tracking.BoxStore
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.atomic.AtomicInteger

class FrameAnalyzer(
  private val enabledState: State<Boolean>,
  private val sceneMetric: AtomicInteger,
  private val scanner: BarcodeScanner,
  private val tracker: BoxStore,
  private val lastDetectionAt: MutableState<Long>,
  private val overlayState: MutableState<OverlayFrame?>,
  private val logTagState: State<String>,
  private val onScanState: State<(String) -> Unit>,
  private val transformState: State<(String) -> String>,
  private val scanFlashToken: MutableState<Int>
) : ImageAnalysis.Analyzer {
  override fun analyze(imageProxy: ImageProxy) {
    if (!enabledState.value) {
      imageProxy.close()
      return
    }
    val img = imageProxy.image ?: run {
      imageProxy.close()
      return
    }
    // Average brightness of the first plane, sampled on a 16-pixel grid; -1 when nothing was sampled
    val plane = imageProxy.planes.firstOrNull()
    val metricValue = if (plane == null) {
      -1
    } else {
      var total = 0L
      var count = 0
      val yBuffer = plane.buffer
      val rowStride = plane.rowStride
      val pixelStride = plane.pixelStride
      val width = imageProxy.width
      val height = imageProxy.height
      // Indexes are checked against the buffer limit, so grid points whose stride math runs past
      // the end are skipped rather than read.
      val limit = yBuffer.limit()
      // Example: a 640x480 frame samples 40 columns by 30 rows, giving 1200 pixels.
      val step = 16
      var row = 0
      while (row < height) {
        val rowStart = row * rowStride
        var col = 0
        while (col < width) {
          val idx = rowStart + (col * pixelStride)
          if (idx in 0 until limit) {
            // Masking turns the signed byte into 0..255, so byte -1 counts as 255.
            total += (yBuffer.get(idx).toInt() and 0xFF).toLong()
            count++
          }
          col += step
        }
        row += step
      }
      // Integer division truncates, so a sum of 1199 over 1200 samples gives 0.
      if (count == 0) -1 else (total / count).toInt()
    }
    sceneMetric.set(metricValue)
    val rotation = imageProxy.imageInfo.rotationDegrees
    // For 90 or 270 degrees the sizes swap to match the upright image the scanner reports. For
    // example, a 640x480 frame at 90 becomes 480 wide and 640 high for the overlay.
    val isRotated = rotation == 90 || rotation == 270
    val srcWidth = if (isRotated) imageProxy.height else imageProxy.width
    val srcHeight = if (isRotated) imageProxy.width else imageProxy.height
    val frame = InputImage.fromMediaImage(img, rotation)
    // A new `BoxTracker` is built per frame, but every one shares the same tracker map and state
    // holders.
    scanner.process(frame)
      .addOnSuccessListener(
        BoxTracker(
          tracker,
          srcWidth,
          srcHeight,
          lastDetectionAt,
          overlayState,
          logTagState,
          onScanState,
          transformState,
          scanFlashToken
        )
      )
      .addOnCompleteListener { imageProxy.close() }
  }
}
