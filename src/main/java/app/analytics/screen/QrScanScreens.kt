/*
 * Builds the camera login scan page and the suspend routine that turns a verification result into
 * screen state. ScanPage keeps every piece of UI state in remembered MutableState holders. It
 * passes them to ScanPageContent along with the caller's verify callback, a permission launcher
 * and a coroutine scope. submitCode takes the same kinds of holders: it marks the page busy, calls
 * the verify callback, and maps each AuthResult case onto the confirmation flags or an error
 * message. QrScanScreen is a fixed-argument wrapper around ScannerPanel.
 */
package app.analytics.screen

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import auth.AuthResult
import app.auth.AwaitingApproval
import app.auth.AwaitingConfirmation
import auth.ErrorResult
import auth.NotConnectedResult
import app.auth.Rejected
import auth.SuccessResult
import app.auth.Unavailable
import app.login.LoginLabels
import app.login.LoginSectionLambda
import app.login.LoginTexts
import app.login.ScanMode

@Composable
fun QrScanScreen(
    open: Boolean,
    textMessages: LoginTexts
) {
    ScannerPanel(open, textMessages, null, ScanMode.QR_ONLY, LoginSectionLambda, "qr-scan")
}

@Composable
fun ScanPage(
    labels: LoginLabels,
    onBack: () -> Unit,
    onCodeDetected: suspend (String, String?) -> AuthResult,
    autoSubmit: Boolean = false
) {
    val context = LocalContext.current
    // The permission is checked once, on first composition; after that only the launcher's result
    // below changes this flag.
    val cameraPermissionGranted = remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
        )
    }
    // Whatever the user answers overwrites the flag, so a denial sets it back to false.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        cameraPermissionGranted.value = granted
    }
    val showManualEntry = remember { mutableStateOf(false) }
    // An empty or blank value here means no secondary code; submitCode sends null instead.
    val secondaryCode = remember { mutableStateOf("") }
    val manualCode = remember { mutableStateOf("") }
    val submitting = remember { mutableStateOf(false) }
    val confirmationShown = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // Coroutines started on this scope are cancelled when ScanPage leaves the composition, which
    // also cancels any submission still waiting on the callback.
    val coroutineScope = rememberCoroutineScope()
    Scaffold(topBar = { ScanTopBar(labels, onBack) }) { innerPadding ->
        ScanPageContent(
            innerPadding,
            autoSubmit,
            labels,
            showManualEntry,
            cameraPermissionGranted,
            permissionLauncher,
            manualCode,
            confirmationShown,
            coroutineScope,
            onCodeDetected,
            errorMessage,
            submitting,
            secondaryCode,
        )
    }
}

fun setStateValue(value: MutableState<Boolean>, newValue: Boolean) {
    value.value = newValue
}

/**
 * On SuccessResult, only the busy flag changes here, and the error stays null. Every other result
 * leaves a message in errorMessage.
 */
suspend fun submitCode(
    labels: LoginLabels,
    onVerify: suspend (String, String?) -> AuthResult,
    code: String,
    submitting: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    secondaryCode: MutableState<String>,
    awaitingConfirmation: MutableState<Boolean>,
    pendingCode: MutableState<String?>,
    confirmationShown: MutableState<Boolean>
) {
    // The busy flag is raised and any old error is cleared before the suspending call, so no stale
    // message shows while verification runs.
    submitting.value = true
    errorMessage.value = null
    val secondary = secondaryCode.value
    // A blank secondary code is sent as null
    val secret = if (secondary.isBlank()) null else secondary
    when (val result = onVerify(code, secret)) {
        is SuccessResult -> Unit
        // Both awaiting cases keep the submitted code in pendingCode and raise both confirmation
        // flags. They differ only in which label becomes the message.
        AwaitingConfirmation -> {
            awaitingConfirmation.value = true
            pendingCode.value = code
            setStateValue(confirmationShown, true)
            errorMessage.value = labels.awaitingConfirmationMessage
        }
        AwaitingApproval -> {
            awaitingConfirmation.value = true
            pendingCode.value = code
            setStateValue(confirmationShown, true)
            errorMessage.value = labels.awaitingApprovalMessage
        }
        Rejected -> {
            errorMessage.value = labels.rejectedMessage
        }
        Unavailable -> {
            errorMessage.value = labels.unavailableMessage
        }
        is NotConnectedResult -> {
            // The label is used as a format pattern. For example, a pattern "Error %s" with code
            // 503 gives "Error 503".
            errorMessage.value = String.format(labels.errorCodeFormat, result.code)
        }
        is ErrorResult -> {
            errorMessage.value = result.message
        }
    }
    // Every branch of the when falls through to here, so the busy flag is cleared whatever the
    // result was.
    submitting.value = false
}
