package app.login

import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import app.tracking.BoxStore
import com.google.mlkit.vision.barcode.BarcodeScanner
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicInteger

/**
 * The camera start task that [DetectorFactory] runs once the provider is ready: [CameraStartTask]
 * under the name and parameter names that DetectorFactory uses. The states are the scanner's
 * mutable states (CameraStartTask takes them as such).
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
internal fun BoxStoreTask(
  task: G.b_2,
  executor: ExecutorService,
  agentHolder: PreviewView,
  contextState: State<Any?>,
  sceneMetric: AtomicInteger,
  scanner: BarcodeScanner,
  tracker: BoxStore,
  lastDetectionAt: MutableState<Long>,
  overlayState: MutableState<OverlayFrame?>,
  logTagState: State<String>,
  onScanState: State<(String) -> Unit>,
  transformState: State<(String) -> String>,
  scanFlashToken: MutableState<Int>,
  lifecycleOwner: LifecycleOwner,
  overlayRef: MutableState<Any?>,
): Runnable = CameraStartTask(
  task, executor, agentHolder, contextState as MutableState<Boolean>, sceneMetric, scanner, tracker, lastDetectionAt,
  overlayState, logTagState as MutableState<String>, onScanState as MutableState<(String) -> Unit>,
  transformState as MutableState<(String) -> String>, scanFlashToken, lifecycleOwner, overlayRef as MutableState<C.l_2?>,
)
