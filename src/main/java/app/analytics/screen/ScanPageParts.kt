/*
 * Builds the scan page for code login: a top bar with a back arrow, and a body that shows a
 * camera-permission prompt, the live scanner or a manual code form. The caller owns most of the
 * state as MutableState values that both views share: showManualEntry picks the view, submitting
 * disables input, and errorMessage shows under either view. Scanned and typed codes both go
 * through one send lambda, which launches submitCode on the caller's scope and opens the form when
 * a PIN is then awaited. ScannerPanel draws the frame and hands the camera to ScannerCamera, which
 * binds it in an effect keyed on the scan mode and releases it on dispose.
 */
package app.analytics.screen

import android.Manifest
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.camera.lifecycle.ProcessCameraProvider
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.login.LoginLabels
import app.login.LoginTexts
import app.login.ScanMode
import auth.AuthResult
import app.login.CODE_EXTRACTOR
import app.login.DetectorFactory
import app.tracking.BoxStore
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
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
    // Remembered here and not hoisted, so it survives recomposition but resets when the page
    // leaves composition; it is only handed to submitCode and read once that call returns.
    val awaitingConfirmation = remember { mutableStateOf(false) }
    // Only passed through to submitCode; nothing else in this function reads it.
    val pendingCode = remember { mutableStateOf<String?>(null) }
    // Each call launches its own coroutine; the only guards against overlapping sends shown here
    // are the inputs and scanner that are disabled while submitting is true.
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
        // showManualEntry decides the view before the permission state does, so the form stays
        // reachable without camera permission.
        if (!showManualEntry.value) {
            if (!cameraPermissionGranted.value) {
                Column(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(labels.cameraPermNeeded, style = MaterialTheme.typography.bodyLarge)
                    Spacer(Modifier.height(16.dp))
                    // Only starts the request; the granted result is handled wherever the launcher
                    // was created.
                    Button(onClick = { permissionLauncher.launch(Manifest.permission.CAMERA) }) {
                        Text(labels.grantPermission)
                    }
                    TextButton(
                        onClick = { showManualEntry.value = true },
                        modifier = Modifier.testTag("qr-enter-manually"),
                    ) { Text(labels.enterManually) }
                }
            } else {
                // Scanning is off while a submit runs, and ScannerCamera reads this flag through
                // rememberUpdatedState, so toggling it does not rebind the camera.
                ScannerPanel(
                    !submitting.value,
                    labels,
                    Modifier.weight(1f).fillMaxWidth().padding(vertical = 12.dp),
                    ScanMode.QR_ONLY,
                    { scanned ->
                        manualCode.value = scanned
                        // The code is stored before branching, so the form already shows it,
                        // whether the user reviews it there or it is auto-sent and the PIN step
                        // opens the form.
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
            // The field keeps whatever is typed; whitespace is only trimmed when the code is sent.
            OutlinedTextField(
                value = manualCode.value,
                onValueChange = { manualCode.value = it },
                modifier = Modifier.fillMaxWidth().testTag("qr-code-input"),
                enabled = !submitting.value,
                label = { Text(labels.codeLabel) },
                singleLine = true,
            )
            // The PIN field appears only once confirmationShown is set, and its digits are masked.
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
            // The check and the send differ: "  ab12 " passes isNotBlank and is sent as "ab12",
            // while a field of only spaces keeps the button disabled.
            Button(
                onClick = { send(manualCode.value.trim()) },
                modifier = Modifier.fillMaxWidth().height(48.dp).testTag("qr-code-submit"),
                enabled = !submitting.value && manualCode.value.isNotBlank(),
            ) {
                // While submitting, the spinner replaces the label inside the disabled button.
                if (submitting.value) CircularProgressIndicator() else Text(labels.submit)
            }
            // Hidden without camera permission, since the scanner view would only show the prompt.
            if (cameraPermissionGranted.value) {
                TextButton(
                    onClick = { showManualEntry.value = false },
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                ) { Text(labels.useScanner) }
            }
        }
        // Drawn below whichever view is active, so a failed scan and a failed manual submit show
        // in the same place.
        errorMessage.value?.let { message ->
            Spacer(Modifier.height(12.dp))
            Text(message, color = MaterialTheme.colorScheme.error)
        }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * The camera scanner: while [scanning], codes of [mode] that the back camera sees go to [onScan] on
 * the main thread, each once while it stays in view. The camera runs through the app.login chain
 * ([DetectorFactory] binds it, [app.login.FrameAnalyzer] reads its frames with the barcode scanner,
 * [app.login.BoxTracker] reports new codes, access codes through [CODE_EXTRACTOR]). The panel is a
 * frame with the alignment hint.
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
    // ScannerCamera emits no layout, only its effect; the visible part is the Box below.
    ScannerCamera(scanning, mode, onScan)
    // A null modifier falls back to filling the available space.
    Box(
        modifier = (modifier ?: Modifier.fillMaxSize())
            .border(2.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(12.dp))
            .testTag(testTag),
        contentAlignment = Alignment.Center,
    ) {
        Text(texts.alignHint, modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.bodySmall)
    }
}

/** The camera part of [ScannerPanel]: binds the back camera while in composition and reports codes. */
@Composable
fun ScannerCamera(scanning: Boolean, mode: ScanMode, onScan: (String) -> Unit) {
    val context = LocalContext.current
    // Both updated states let the long-lived effect read the latest flag and callback without
    // restarting; the flag is widened to Any? as it is passed on.
    val enabled = rememberUpdatedState<Any?>(scanning)
    val currentOnScan = rememberUpdatedState(onScan)
    // Keyed on mode only: switching between QR_ONLY and RETAIL disposes the old executor and
    // scanner and binds anew, while other parameter changes keep the running camera.
    DisposableEffect(mode) {
        // A single-thread executor, so frame analysis tasks run one after another.
        val executor = Executors.newSingleThreadExecutor()
        val scanner = BarcodeScanning.getClient(
            when (mode) {
                // QR_ONLY reads QR codes only; RETAIL adds EAN, UPC and the two linear formats
                // while still accepting QR.
                ScanMode.QR_ONLY -> BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                ScanMode.RETAIL -> BarcodeScannerOptions.Builder().setBarcodeFormats(
                    Barcode.FORMAT_EAN_13, Barcode.FORMAT_EAN_8, Barcode.FORMAT_UPC_A, Barcode.FORMAT_UPC_E,
                    Barcode.FORMAT_CODE_128, Barcode.FORMAT_CODE_39, Barcode.FORMAT_QR_CODE,
                )
            }.build()
        )
        // The tracker reports on the analysis thread; the code is handed on on the main thread.
        val main = Handler(Looper.getMainLooper())
        // The callback is looked up when the posted task runs, so a newer onScan from a later
        // recomposition is used.
        val onCode: (String) -> Unit = { code -> main.post { currentOnScan.value(code) } }
        // A fresh DetectorFactory with new state holders is built for each effect run and invoked
        // at once. The context must be a LifecycleOwner, such as an activity, or the cast throws.
        // Only QR mode uses CODE_EXTRACTOR; RETAIL passes the raw value unchanged.
        DetectorFactory(
            mutableStateOf(null), executor, enabled, AtomicInteger(-1), scanner, BoxStore(),
            mutableStateOf(0L), mutableStateOf(null), mutableStateOf("ScannerPanel"), mutableStateOf(onCode),
            mutableStateOf(if (mode == ScanMode.QR_ONLY) CODE_EXTRACTOR else { raw: String -> raw }),
            mutableStateOf(0), context as LifecycleOwner, mutableStateOf(null),
        )(context)
        onDispose {
            // The camera is unbound with the scanner, so it does not run on once the panel is gone.
            val provider = ProcessCameraProvider.getInstance(context)
            // The provider comes as a future, so the unbind runs on the main executor once it is
            // ready, possibly after onDispose returns; unbindAll releases every use case bound
            // through the provider, not only this panel's.
            provider.addListener({ provider.get().unbindAll() }, ContextCompat.getMainExecutor(context))
            // shutdown lets an analysis already queued finish but accepts no new frames.
            executor.shutdown()
            // The scanner client is released here because each effect run created its own.
            scanner.close()
        }
    }
}
