/*
 * Draws the registration screen as one scrolling column that switches on codeSent between the
 * sign-up form and the email code form. All its state is hoisted MutableState owned by the caller,
 * so the email and password typed on the first form are still there when the code form sends them.
 * Network actions run on the given scope through the local run helper or ValidateAction, and the
 * shared isLoading flag disables the other buttons while one is in flight. callBridge turns the
 * view model's continuation-last functions into suspend calls.
 */
package app.register

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.auth.RegisterAction
import app.cart2.RegisterResult
import app.i18n.ButtonStrings
import app.i18n.RegisterLabels
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The registration form. Before a code is sent: email, password (with a visibility toggle),
 * password confirmation and terms consent; sign-up is checked in that order (consent, at least 8
 * characters, match) and then sent through [onSignUp]; a sign-up that needs confirmation shows
 * the code form, whose code goes to [onVerify] with the email and password. Also offers Google
 * sign-up through [onGoogle] (needs [activity]), QR registration and the way back to sign-in.
 *
 * The three actions are the view model's bridged suspend calls, the continuation last:
 * [onSignUp] (email, password) returns a [RegisterResult]; [onVerify] (email, code, password) and
 * [onGoogle] (activity) return an error message, null on success.
 */
@Composable
fun RegisterContent(
    labels: RegisterLabels,
    activity: Activity?,
    onQrClick: () -> Unit,
    onBackToSignIn: () -> Unit,
    codeSent: MutableState<Boolean>,
    verificationCode: MutableState<String>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    scope: CoroutineScope,
    onGoogle: ((Any?, Any?) -> Any?)?,
    email: MutableState<String>,
    password: MutableState<String>,
    buttons: ButtonStrings,
    agreedToTerms: MutableState<Boolean>,
    confirmPassword: MutableState<String>,
    passwordVisible: MutableState<Boolean>,
    onSignUp: ((Any?, Any?, Any?) -> Any?)?,
    onVerify: ((Any?, Any?, Any?, Any?) -> Any?)?,
) {
    // Runs one action with the loading flag set; its message, if any, becomes the error.
    val run: (suspend () -> String?) -> Unit = { action ->
        isLoading.value = true
        errorMessage.value = null
        scope.launch {
            // errorMessage was reset to null before launch, so an action that returns null leaves
            // no error, and a returned message replaces it.
            errorMessage.value = action()
            // The flag drops only after the action has returned, so every button gated on
            // !isLoading stays disabled for the whole call.
            isLoading.value = false
        }
    }
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // codeSent is read on each recomposition; once it is set, these fields leave composition
        // but their text stays in the caller's states.
        if (!codeSent.value) {
            Text(labels.createAccount, style = MaterialTheme.typography.headlineSmall)
            // The email is kept exactly as typed, with no trimming, and goes to onVerify in that
            // form.
            OutlinedTextField(
                value = email.value,
                onValueChange = { email.value = it },
                modifier = Modifier.fillMaxWidth().testTag("register-email"),
                label = { Text(buttons.emailLabel) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            )
            // One transformation serves both password fields, so the single toggle masks or
            // reveals the password and its confirmation together.
            val transformation =
                if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation()
            OutlinedTextField(
                value = password.value,
                onValueChange = { password.value = it },
                modifier = Modifier.fillMaxWidth().testTag("register-password"),
                label = { Text(buttons.passwordLabel) },
                singleLine = true,
                visualTransformation = transformation,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                trailingIcon = {
                    IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                        // The icon shows the opposite of the current state: VisibilityOff while
                        // the text is readable, Visibility while it is masked.
                        Icon(
                            if (passwordVisible.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                            contentDescription = null,
                        )
                    }
                },
            )
            OutlinedTextField(
                value = confirmPassword.value,
                onValueChange = { confirmPassword.value = it },
                modifier = Modifier.fillMaxWidth().testTag("register-confirm-password"),
                label = { Text(labels.confirmPassword) },
                singleLine = true,
                visualTransformation = transformation,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            )
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = agreedToTerms.value,
                    onCheckedChange = { agreedToTerms.value = it },
                    modifier = Modifier.testTag("register-terms"),
                )
                Text(labels.agreeToTerms, style = MaterialTheme.typography.bodySmall)
            }
            // The checks and the sign-up are the form pieces ValidateAction and SubmitCoroutine; a
            // sign-up that waits for the emailed code sets codeSent, which shows the code form.
            val signUp = RegisterAction { address, secret ->
                callBridge { onSignUp?.invoke(address, secret, it) } as RegisterResult
            }
            // ValidateAction gets the states themselves, not their values, so it reads what is
            // current at tap time and can set codeSent, errorMessage and isLoading. The button
            // stays disabled while onSignUp is null, so signUp only runs when a bridge exists.
            Button(
                onClick = ValidateAction(
                    labels, scope, password, confirmPassword, agreedToTerms, errorMessage, isLoading,
                    signUp, email, codeSent,
                ),
                modifier = Modifier.fillMaxWidth().height(48.dp).testTag("register-submit"),
                enabled = !isLoading.value && onSignUp != null,
            ) {
                // The spinner takes the label's place while loading, inside the same 48 dp button.
                if (isLoading.value) CircularProgressIndicator() else Text(labels.signUp)
            }
            Text(labels.orDivider, color = MaterialTheme.colorScheme.onSurfaceVariant)
            OutlinedButton(
                onClick = {
                    if (activity == null || onGoogle == null) {
                        // Without an activity or a bridge the tap only shows the failure text;
                        // loading is never set and nothing is launched.
                        errorMessage.value = labels.googleSignInFailed
                    } else {
                        // callBridge passes the continuation as the last argument; the bridge
                        // either returns its message at once or suspends and resumes with it, and
                        // run shows whatever comes back.
                        run { callBridge { onGoogle(activity, it) } as String? }
                    }
                },
                modifier = Modifier.fillMaxWidth().testTag("register-google"),
                enabled = !isLoading.value,
            ) { Text(labels.signUpWithGoogle) }
            // QR registration is left wholly to the caller; this tap touches neither loading nor
            // the error.
            OutlinedButton(
                onClick = onQrClick,
                modifier = Modifier.fillMaxWidth().testTag("register-qr"),
                enabled = !isLoading.value,
            ) { Text(labels.registerWithQr) }
        } else {
            Text(labels.verifyEmailTitle, style = MaterialTheme.typography.headlineSmall)
            Text(labels.verifyEmailHint, style = MaterialTheme.typography.bodyMedium)
            // The number keyboard is only a hint; whatever text arrives is stored unchanged.
            OutlinedTextField(
                value = verificationCode.value,
                onValueChange = { verificationCode.value = it },
                modifier = Modifier.fillMaxWidth().testTag("register-code"),
                label = { Text(labels.verificationCode) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
            // The tap does nothing when onVerify is null, and the button is enabled only for a
            // non-blank code while nothing is loading.
            Button(
                onClick = {
                    if (onVerify != null) {
                        run {
                            // Email, code and password are read when the action runs, from the
                            // same states the first form filled, so editing them there before the
                            // code form appears changes what is verified.
                            callBridge { onVerify(email.value, verificationCode.value, password.value, it) } as String?
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth().height(48.dp).testTag("register-verify"),
                enabled = !isLoading.value && verificationCode.value.isNotBlank(),
            ) {
                if (isLoading.value) CircularProgressIndicator() else Text(labels.verify)
            }
        }
        // One error line sits below whichever form is shown; run clears it at the start of each
        // action.
        errorMessage.value?.let { message ->
            Text(message, color = MaterialTheme.colorScheme.error)
        }
        Spacer(Modifier.height(4.dp))
        // The way back to sign-in appears in both states and stays enabled even while loading.
        TextButton(onClick = onBackToSignIn, modifier = Modifier.testTag("register-back")) {
            Text(labels.alreadyHaveAccount)
        }
    }
}

/** Calls a bridged suspend function, which takes the continuation as its last argument. */
private suspend fun callBridge(call: (Any?) -> Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> call(continuation) }

/** The consent message that ValidateAction shows while the terms are not accepted. */
internal val RegisterLabels.consentRequired: String get() = mustAgreeToTerms
