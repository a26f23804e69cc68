/*
 * Shows a full-screen camera preview, sends its frames to an ML Kit barcode scanner and reports
 * each newly seen value through onScan. CameraX is bound inside the AndroidView factory, and a
 * single-thread executor runs the analyzer. The analyzer's success listener puts the detected
 * boxes into state that the Canvas overlay draws, and it also starts a success flash. A loop that
 * runs once a second notes when the frame counter last moved; while scanning is off, it clears the
 * remembered result so the same code can be reported again. Taps clear that result too and replay
 * a ring animation. On disposal the camera is unbound first, then the executor is shut down and
 * the scanner closed.
 */
package app.analytics.screen

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay

@Composable
fun showBarcodeScanner(
  updatedOnScan: Boolean,
  onScan: (String) -> Unit,
  modifier: Modifier = Modifier,
  scanType: ScanType,
  onDismiss: (String) -> Unit,
  uiText: String,
) {
  val lifecycleOwner = LocalLifecycleOwner.current
  // A single thread runs the analyzer calls one at a time, in order. It is shut down only when the
  // composable is disposed.
  val executor = remember { Executors.newSingleThreadExecutor() }
  // This remember has no key, so the formats are chosen from the first scanType only. A later
  // change to scanType does not rebuild the scanner.
  val scanner = remember {
    val options = when (scanType) {
      ScanType.QR_ONLY -> BarcodeScannerOptions.Builder()
        .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
        .build()
      // The retail set also accepts QR codes, so QR_ONLY is strictly the narrower choice.
      ScanType.RETAIL -> BarcodeScannerOptions.Builder()
        .setBarcodeFormats(
          Barcode.FORMAT_EAN_13,
          Barcode.FORMAT_EAN_8,
          Barcode.FORMAT_UPC_A,
          Barcode.FORMAT_UPC_E,
          Barcode.FORMAT_CODE_128,
          Barcode.FORMAT_CODE_39,
          Barcode.FORMAT_QR_CODE,
        )
        .build()
    }
    BarcodeScanning.getClient(options)
  }
  val scanSession = remember { ScanSession() }

  // The analyzer and its listeners are created once and live as long as the camera binding. These
  // holders let them read the latest flag and callbacks without rebinding.
  val scanEnabled = rememberUpdatedState(updatedOnScan)
  val currentOnScan = rememberUpdatedState(onScan)
  val currentOnDismiss = rememberUpdatedState(onDismiss)
  val currentUiText = rememberUpdatedState(uiText)

  // Zero width and height mean nothing has been detected yet, and the Canvas then draws no boxes.
  val detection = remember { mutableStateOf(DetectionResult(emptyList(), 0, 0)) }
  val startTimeMs = remember { mutableStateOf(System.currentTimeMillis()) }
  val lastFrameTimeMs = remember { mutableStateOf(0L) }
  val lastFrameIndex = remember { mutableStateOf(-1) }
  val lastScanTimeMs = remember { mutableStateOf(0L) }
  // Uses an atomic because the analyzer thread increments it while the polling coroutine reads it.
  // It starts at -1, the same as lastFrameIndex, so the first poll records nothing until a frame
  // arrives.
  val frameCount = remember { AtomicInteger(-1) }
  val lastResult = remember { mutableStateOf<String?>(null) }
  val pendingResult = remember { mutableStateOf<String?>(null) }

  // Success flash: each increment of the counter replays the fade-out of the overlay alpha.
  val successFlashCount = remember { mutableStateOf(0) }
  val successFlashAlpha = remember { Animatable(0f) }
  LaunchedEffect(successFlashCount.value) {
    if (successFlashCount.value > 0) {
      successFlashAlpha.snapTo(1f)
      successFlashAlpha.animateTo(0f)
    }
  }

  // Tap indicator: each increment of the counter replays the fade-out of the ring at the tap position.
  val tapPosition = remember { mutableStateOf(Offset.Zero) }
  val tapCount = remember { mutableStateOf(0) }
  val tapAlpha = remember { Animatable(0f) }
  LaunchedEffect(tapCount.value) {
    if (tapCount.value > 0) {
      tapAlpha.snapTo(1f)
      tapAlpha.animateTo(0f)
    }
  }

  // Stays null until the camera provider listener has bound the use cases. In that case disposal
  // has nothing to unbind.
  val unbindCamera = remember { mutableStateOf<(() -> Unit)?>(null) }

  // Unbinding and clearing the analyzer come first, so no new frame reaches the executor or the
  // scanner after they are shut down.
  DisposableEffect(Unit) {
    onDispose {
      unbindCamera.value?.invoke()
      unbindCamera.value = null
      executor.shutdown()
      scanner.close()
    }
  }

  LaunchedEffect(Unit) {
    while (true) {
      delay(1000L)
      val frame = frameCount.get()
      // Example: if the counter was 57 at the last poll and is now 63, the index becomes 63 and
      // the time is stamped. If it is still 57, the old time stays.
      if (frame != lastFrameIndex.value) {
        lastFrameIndex.value = frame
        lastFrameTimeMs.value = System.currentTimeMillis()
      }
      // While scanning is off, the last result is forgotten, so the same code is reported again
      // once scanning resumes.
      if (!scanEnabled.value) {
        lastResult.value = null
        pendingResult.value = null
        lastScanTimeMs.value = 0L
        startTimeMs.value = System.currentTimeMillis()
      }
    }
  }

  Box(modifier = Modifier.fillMaxSize()) {
    AndroidView(
      factory = { context ->
        val previewView = PreviewView(context)
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener(
          {
            // The listener runs only after the future has completed, on the main executor, so
            // get() returns without waiting.
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(previewView.surfaceProvider)
            // Frames that arrive while one is still being analysed are dropped, and only the
            // newest is kept.
            val analysis = ImageAnalysis.Builder()
              .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
              .build()
            analysis.setAnalyzer(executor) { imageProxy ->
              frameCount.incrementAndGet()
              val mediaImage = imageProxy.image
              // Every path must close the imageProxy, here or in the complete listener. Otherwise
              // CameraX stops delivering frames.
              if (!scanEnabled.value || mediaImage == null) {
                imageProxy.close()
                return@setAnalyzer
              }
              val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
              scanner.process(image)
                .addOnSuccessListener { barcodes ->
                  val rotated = image.rotationDegrees % 180 != 0
                  detection.value = DetectionResult(
                    barcodes,
                    if (rotated) image.height else image.width,
                    if (rotated) image.width else image.height,
                  )
                  // Only the first barcode is reported. The others are drawn but never passed to
                  // onScan.
                  val value = barcodes.firstOrNull()?.rawValue
                  // Repeats of the last reported value are ignored until a tap or a paused scan
                  // clears it.
                  if (value != null && value != lastResult.value) {
                    lastResult.value = value
                    pendingResult.value = null
                    lastScanTimeMs.value = System.currentTimeMillis()
                    successFlashCount.value += 1
                    currentOnScan.value(value)
                  }
                }
                .addOnFailureListener { e ->
                  currentOnDismiss.value(e.message ?: currentUiText.value)
                }
                .addOnCompleteListener { imageProxy.close() }
            }
            // Clears any earlier binding so that binding again does not fail on use cases that are
            // already in use.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(
              lifecycleOwner,
              CameraSelector.DEFAULT_BACK_CAMERA,
              preview,
              analysis,
            )
            unbindCamera.value = {
              analysis.clearAnalyzer()
              cameraProvider.unbind(preview, analysis)
            }
          },
          ContextCompat.getMainExecutor(context),
        )
        previewView
      },
      modifier = Modifier.fillMaxSize(),
    )

    Box(
      modifier = Modifier.fillMaxSize().pointerInput(Unit) {
        // A tap clears the remembered result, so the barcode currently in view can be reported
        // again.
        detectTapGestures { offset ->
          tapPosition.value = offset
          tapCount.value += 1
          lastResult.value = null
          pendingResult.value = null
          lastScanTimeMs.value = 0L
        }
      },
    ) {
      Canvas(modifier = Modifier.fillMaxSize()) {
        val result = detection.value
        if (result.imageWidth > 0 && result.imageHeight > 0) {
          // Example: a 1080-pixel-wide canvas over a 480-wide image gives scaleX 2.25, so a box
          // with left 100 is drawn at 225.
          val scaleX = size.width / result.imageWidth
          val scaleY = size.height / result.imageHeight
          for (barcode in result.barcodes) {
            // Barcodes without a bounding box are skipped.
            val box = barcode.boundingBox ?: continue
            drawRect(
              color = Color.Green,
              topLeft = Offset(box.left * scaleX, box.top * scaleY),
              size = Size(box.width() * scaleX, box.height() * scaleY),
              style = Stroke(width = 4f),
            )
          }
        }
        if (tapAlpha.value > 0f) {
          drawCircle(
            color = Color.White.copy(alpha = tapAlpha.value),
            radius = 48f,
            center = tapPosition.value,
            style = Stroke(width = 3f),
          )
        }
      }
    }

    // Below this alpha the overlay is dropped from composition instead of being drawn as nearly
    // invisible.
    if (successFlashAlpha.value > 0.01f) {
      Box(
        modifier = Modifier.fillMaxSize()
          .background(
            MaterialTheme.colorScheme.primary.copy(alpha = successFlashAlpha.value * 0.1f),
            RectangleShape,
          )
          .border(
            6.dp,
            MaterialTheme.colorScheme.primary.copy(alpha = successFlashAlpha.value),
            RectangleShape,
          ),
      )
    }
  }
}
