/*
 * Creates the camera preview view for a Compose host and stores it in `detectorState`. It then
 * registers a `BoxStoreTask`, built from the shared scanning and overlay state, as a listener on
 * the `ProcessCameraProvider` future. The view is returned at once, and the listener runs on the
 * main thread only after the provider future completes.
 */
package app.login

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.tracking.BoxStore
import com.google.mlkit.vision.barcode.BarcodeScanner
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicInteger

class DetectorFactory(
  private val detectorState: MutableState<Any?>,
  private val executor: ExecutorService,
  private val contextState: State<Any?>,
  private val sceneMetric: AtomicInteger,
  private val scanner: BarcodeScanner,
  private val tracker: BoxStore,
  private val lastDetectionAt: MutableState<Long>,
  private val overlayState: MutableState<OverlayFrame?>,
  private val logTagState: State<String>,
  private val onScanState: State<(String) -> Unit>,
  private val transformState: State<(String) -> String>,
  private val scanFlashToken: MutableState<Int>,
  private val lifecycleOwner: LifecycleOwner,
  private val overlayRef: MutableState<Any?>,
) : (Context) -> PreviewView {
  override fun invoke(context: Context): PreviewView {
    val agentHolder = PreviewView(context)
    // The view is published before the provider resolves, so `detectorState` holds it even while
    // the future is still pending.
    detectorState.value = agentHolder
    val task = ProcessCameraProvider.getInstance(context)
    val listener = BoxStoreTask(
      task = task,
      executor = executor,
      agentHolder = agentHolder,
      contextState = contextState,
      sceneMetric = sceneMetric,
      scanner = scanner,
      tracker = tracker,
      lastDetectionAt = lastDetectionAt,
      overlayState = overlayState,
      logTagState = logTagState,
      onScanState = onScanState,
      transformState = transformState,
      scanFlashToken = scanFlashToken,
      lifecycleOwner = lifecycleOwner,
      overlayRef = overlayRef
    )
    // The listener runs on the main executor of the view's context, either when the future
    // completes or at once if it is already done.
    val mainExecutor1 = ContextCompat.getMainExecutor(agentHolder.context)
    task.addListener(listener, mainExecutor1)
    // This returns before the listener has run.
    return agentHolder
  }
}
