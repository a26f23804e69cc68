package app.analytics.screen

import android.Manifest
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.login.LoginLabels
import app.login.LoginTexts
import app.login.ScanMode
import auth.AuthResult
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The scan page's top bar: the page title and a back arrow calling [onBack]. */
@Composable
fun ScanTopBar(labels: LoginLabels, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(labels.title) },
        navigationIcon = {
            IconButton(onClick = onBack, modifier = Modifier.testTag("qr-back")) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/**
 * The scan page's body: a camera-permission prompt, the scanner, or manual code entry, with the
 * PIN field once a code waits for its confirmation and the last error underneath. Every code goes
 * through [submitCode]. With [autoSubmit] a scanned code is sent at once; otherwise it is put in
 * the manual form to be sent from there.
 */
@Composable
fun ScanPageContent(
    innerPadding: PaddingValues,
    autoSubmit: Boolean,
    labels: LoginLabels,
    showManualEntry: MutableState<Boolean>,
    cameraPermissionGranted: MutableState<Boolean>,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    manualCode: MutableState<String>,
    confirmationShown: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    onCodeDetected: suspend (String, String?) -> AuthResult,
    errorMessage: MutableState<String?>,
    submitting: MutableState<Boolean>,
    secondaryCode: MutableState<String>,
) {
    val awaitingConfirmation = remember { mutableStateOf(false) }
    val pendingCode = remember { mutableStateOf<String?>(null) }
    val send: (String) -> Unit = { code ->
        coroutineScope.launch {
            submitCode(
                labels, onCodeDetected, code, submitting, errorMessage, secondaryCode,
                awaitingConfirmation, pendingCode, confirmationShown,
            )
            // A code waiting for its PIN goes to the manual form, where the PIN is entered.
            if (awaitingConfirmation.value) showManualEntry.value = true
        }
    }
    Column(
        modifier = Modifier.padding(innerPadding).fillMaxSize().padding(horizontal = 16.dp),
    ) {
        if (!showManualEntry.value) {
            if (!cameraPermissionGranted.value) {
                Column(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(labels.cameraPermNeeded, style = MaterialTheme.typography.bodyLarge)
                    Spacer(Modifier.height(16.dp))
                    Button(onClick = { permissionLauncher.launch(Manifest.permission.CAMERA) }) {
                        Text(labels.grantPermission)
                    }
                    TextButton(
                        onClick = { showManualEntry.value = true },
                        modifier = Modifier.testTag("qr-enter-manually"),
                    ) { Text(labels.enterManually) }
                }
            } else {
                ScannerPanel(
                    !submitting.value,
                    labels,
                    Modifier.weight(1f).fillMaxWidth().padding(vertical = 12.dp),
                    ScanMode.QR_ONLY,
                    { scanned ->
                        manualCode.value = scanned
                        if (autoSubmit) send(scanned) else showManualEntry.value = true
                    },
                    "qr-scan",
                )
                TextButton(
                    onClick = { showManualEntry.value = true },
                    modifier = Modifier.align(Alignment.CenterHorizontally).testTag("qr-enter-manually"),
                ) { Text(labels.enterManually) }
            }
        } else {
            Spacer(Modifier.height(24.dp))
            Text(labels.enterCodeTitle, style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(12.dp))
            OutlinedTextField(
                value = manualCode.value,
                onValueChange = { manualCode.value = it },
                modifier = Modifier.fillMaxWidth().testTag("qr-code-input"),
                enabled = !submitting.value,
                label = { Text(labels.codeLabel) },
                singleLine = true,
            )
            if (confirmationShown.value) {
                Spacer(Modifier.height(12.dp))
                OutlinedTextField(
                    value = secondaryCode.value,
                    onValueChange = { secondaryCode.value = it },
                    modifier = Modifier.fillMaxWidth().testTag("qr-pin-input"),
                    enabled = !submitting.value,
                    label = { Text(labels.pinLabel) },
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    singleLine = true,
                )
            }
            Spacer(Modifier.height(20.dp))
            Button(
                onClick = { send(manualCode.value.trim()) },
                modifier = Modifier.fillMaxWidth().height(48.dp).testTag("qr-code-submit"),
                enabled = !submitting.value && manualCode.value.isNotBlank(),
            ) {
                if (submitting.value) CircularProgressIndicator() else Text(labels.submit)
            }
            if (cameraPermissionGranted.value) {
                TextButton(
                    onClick = { showManualEntry.value = false },
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                ) { Text(labels.useScanner) }
            }
        }
        errorMessage.value?.let { message ->
            Spacer(Modifier.height(12.dp))
            Text(message, color = MaterialTheme.colorScheme.error)
        }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * The camera scanner: while [scanning], codes of [mode] read by the back camera go to [onScan] on
 * the main thread; the same code twice in a row is reported once. The panel is a frame with the
 * alignment hint.
 */
@Composable
fun ScannerPanel(
    scanning: Boolean,
    texts: LoginTexts,
    modifier: Modifier?,
    mode: ScanMode,
    onScan: (String) -> Unit,
    testTag: String,
) {
    val currentScanning = rememberUpdatedState(scanning)
    val currentOnScan = rememberUpdatedState(onScan)
    DisposableEffect(mode) {
        val reader = CameraCodeReader(mode) { code ->
            if (currentScanning.value) currentOnScan.value(code)
        }
        reader.start()
        onDispose { reader.stop() }
    }
    Box(
        modifier = (modifier ?: Modifier.fillMaxSize())
            .border(2.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(12.dp))
            .testTag(testTag),
        contentAlignment = Alignment.Center,
    ) {
        Text(texts.alignHint, modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * Reads codes from the back camera's preview frames with ZXing on its own thread and hands each
 * new one to [onCode] on the main thread. A camera that cannot be opened (no permission, in use)
 * yields no codes.
 */
private class CameraCodeReader(mode: ScanMode, private val onCode: (String) -> Unit) {
    private val thread = HandlerThread("camera-code-reader")
    private val mainHandler = Handler(Looper.getMainLooper())
    private val reader = MultiFormatReader().apply {
        val formats = when (mode) {
            ScanMode.QR_ONLY -> listOf(BarcodeFormat.QR_CODE)
            ScanMode.RETAIL -> listOf(
                BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
                BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.QR_CODE,
            )
        }
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to formats))
    }
    private var camera: Camera? = null
    private var lastCode: String? = null

    fun start() {
        thread.start()
        Handler(thread.looper).post {
            try {
                val opened = Camera.open() ?: return@post
                camera = opened
                val size = opened.parameters.previewSize
                // The preview needs a target; frames are only read, never shown.
                opened.setPreviewTexture(SurfaceTexture(0))
                opened.setPreviewCallback { data, _ -> decode(data, size.width, size.height) }
                opened.startPreview()
            } catch (e: RuntimeException) {
                camera = null
            }
        }
    }

    fun stop() {
        Handler(thread.looper).post {
            camera?.let {
                it.setPreviewCallback(null)
                it.stopPreview()
                it.release()
            }
            camera = null
            thread.quitSafely()
        }
    }

    private fun decode(data: ByteArray, width: Int, height: Int) {
        val source = PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
        val text = try {
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            null
        } finally {
            reader.reset()
        }
        if (text != null && text != lastCode) {
            lastCode = text
            mainHandler.post { onCode(text) }
        }
    }
}
