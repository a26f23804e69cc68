/*
 * Renders a login screen that shows one of three views, picked by two shared flags: a
 * camera-permission prompt, a QR scanner with an optional PIN field, or manual code entry. For
 * example, isQrScanning false with showQrCode false gives the prompt, false with true gives the
 * scanner, and isQrScanning true gives manual entry whatever showQrCode holds. All screen state
 * lives in MutableState holders owned by the caller, so this class reads and writes them directly
 * and recomposes when they change. Scanning and manual submit both run onVerify in the supplied
 * scope. Each clears errorMessage and sets isSubmitting true first, then sets it false afterwards.
 * Any message left in errorMessage appears below the active view.
 */
package app.login

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.icons.ScannerIcon
import app.scanner.QrScanScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

    /**
     * Holds the caller's state and callbacks so that the screen can be drawn by calling the
     * instance like a composable function.
     */
    class LoginScreenContent(
        val showPinInput: Boolean,
        val texts: LoginTexts,
        val isQrScanning: MutableState<Boolean>,
        val showQrCode: MutableState<Boolean>,
        val callbacks: ManagedActivityResultLauncher<String, Boolean>,
        val pinState: MutableState<String>,
        val isSubmitting: MutableState<Boolean>,
        val scope: CoroutineScope,
        val onVerify: suspend (String, String) -> Unit,
        val errorMessage: MutableState<String?>,
        val isPinEnabled: MutableState<Boolean>,
        val codeValue: MutableState<String>
    ) {

        @Composable
        operator fun invoke(padding: PaddingValues) {
            // The caller's padding is applied before the 16dp side margin, so the margin is added
            // inside the insets the caller passes in.
            Column(
                modifier = Modifier.padding(padding).fillMaxSize().padding(horizontal = 16.dp)
            ) {

                // isQrScanning set: the code is typed in by hand
                if (!isQrScanning.value) {
                    // This class never sets showQrCode to true, so the scanner view appears only
                    // after the caller sets it.
                    if (!showQrCode.value) {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Icon(imageVector = ScannerIcon, contentDescription = null, modifier = Modifier.size(72.dp))
                            Spacer(modifier = Modifier.height(16.dp))
                            Text(text = texts.qrTitle, style = MaterialTheme.typography.bodyLarge)
                            Spacer(modifier = Modifier.height(16.dp))
                            // The launcher only gets the permission string; the Boolean result is
                            // handled wherever the launcher was registered.
                            Button(onClick = { callbacks.launch(Manifest.permission.CAMERA) }) {
                                Text(texts.cameraPermissionButton)
                            }
                            // The same test tag appears on the button in the scanner view, but the
                            // two views are in exclusive branches, so only one such node is
                            // composed at a time.
                            TextButton(
                                onClick = { isQrScanning.value = true },
                                modifier = Modifier.testTag("qr-enter-manually")
                            ) {
                                Text(texts.enterManually)
                            }
                        }
                    } else {
                        // Only showPinInput decides this. isPinEnabled counts only in the manual
                        // entry view.
                        if (showPinInput) {
                            Spacer(modifier = Modifier.height(12.dp))
                            TextField(
                                value = pinState.value,
                                onValueChange = { pinState.value = it },
                                modifier = Modifier.fillMaxWidth().testTag("login-pin-input"),
                                enabled = !isSubmitting.value,
                                label = { Text(texts.pinLabel) },
                                visualTransformation = PasswordVisualTransformation(),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                                singleLine = true
                            )
                            Spacer(modifier = Modifier.height(12.dp))
                        }
                        // weight(1f) gives the scanner all the height left over after the PIN
                        // field, the hint and the button are measured.
                        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                            QrScanScreen(
                                isScanning = !isSubmitting.value,
                                onCodeScanned = { scanned: String ->
                                    codeValue.value = scanned
                                    scope.launch {
                                        isSubmitting.value = true
                                        errorMessage.value = null
                                        // The PIN is read when the coroutine runs, so it is
                                        // whatever was typed before the scan finished.
                                        onVerify(scanned, pinState.value)
                                        isSubmitting.value = false
                                    }
                                }
                            )
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(text = texts.scanHint, style = MaterialTheme.typography.bodySmall)
                        TextButton(
                            onClick = { isQrScanning.value = true },
                            modifier = Modifier.align(Alignment.CenterHorizontally).testTag("qr-enter-manually")
                        ) {
                            Text(texts.enterManually)
                        }
                    }
                } else {
                    Spacer(modifier = Modifier.height(24.dp))
                    Text(
                        text = texts.manualEntryTitle,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    TextField(
                        value = codeValue.value,
                        onValueChange = { codeValue.value = it },
                        modifier = Modifier.fillMaxWidth().testTag("login-code-input"),
                        enabled = !isSubmitting.value,
                        label = { Text(texts.codeLabel) },
                        singleLine = true
                    )
                    // Either flag shows the field, so showPinInput forces a PIN here even when
                    // isPinEnabled is false.
                    if (isPinEnabled.value || showPinInput) {
                        Spacer(modifier = Modifier.height(12.dp))
                        TextField(
                            value = pinState.value,
                            onValueChange = { pinState.value = it },
                            modifier = Modifier.fillMaxWidth().testTag("login-pin-input"),
                            enabled = !isSubmitting.value,
                            label = { Text(texts.pinLabel) },
                            visualTransformation = PasswordVisualTransformation(),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                            singleLine = true
                        )
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                    Button(
                        onClick = {
                            scope.launch {
                                isSubmitting.value = true
                                errorMessage.value = null
                                onVerify(codeValue.value, pinState.value)
                                isSubmitting.value = false
                            }
                        },
                        modifier = Modifier.fillMaxWidth().height(48.dp).testTag("login-code-submit"),
                        enabled = !isSubmitting.value && codeValue.value.isNotBlank()
                    ) {
                        // The spinner replaces the label for as long as isSubmitting is true.
                        if (isSubmitting.value) {
                            CircularProgressIndicator()
                        } else {
                            Text(texts.submit)
                        }
                    }
                    // Offered only when the scanner view exists. Clearing isQrScanning with
                    // showQrCode true leads back to the scanner, not to the permission prompt.
                    if (showQrCode.value) {
                        TextButton(
                            onClick = { isQrScanning.value = false },
                            modifier = Modifier.align(Alignment.CenterHorizontally)
                        ) {
                            Text(texts.backToScan)
                        }
                    }
                }

                // Drawn outside both branches, so an error stays visible when the user switches
                // between scanning and manual entry.
                errorMessage.value?.let { msg ->
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(msg, color = MaterialTheme.colorScheme.error)
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
