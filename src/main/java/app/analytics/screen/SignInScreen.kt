/*
 * Renders an email and password sign-in form and runs the sign-in through the caller's suspend
 * callback. Five remembered states hold the two inputs, the password visibility toggle, a loading
 * flag and the last error message. The loading flag gates every field and button, so nothing can
 * be edited or started while a sign-in is pending. Submitting launches a coroutine that clears the
 * error, sets loading, awaits onSignIn, turns a thrown exception's message into the error text and
 * finally clears loading. The second overload takes Function0 callbacks and a composer, and
 * forwards to the first through a composable lambda.
 */
package app.analytics.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.i18n.ButtonStrings
import kotlinx.coroutines.launch

/**
 * Email and password sign-in, with the ways to QR sign-in and to registration. [onSignIn] throws
 * with a message on failure; the message is shown under the fields. The form is the one of
 * app.shop.SignInContentLambda, on the app strings.
 */
@Composable
fun SignInScreen(
    s: ButtonStrings,
    createAccountLabel: String,
    onSignIn: suspend (String, String) -> Any?,
    onScanQr: () -> Unit,
    onCreateAccount: () -> Unit,
) {
    // Each remembered value survives recomposition but starts over when the screen leaves
    // composition. Both inputs start empty, so submit starts disabled.
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }
    // One flag read by every control's enabled; error is the message under the fields, where null
    // means nothing is shown.
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // The scope belongs to this composition, so a sign-in still running is cancelled if the screen
    // leaves it.
    val scope = rememberCoroutineScope()
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // At most 420dp wide on large screens.
        Box(Modifier.widthIn(max = 420.dp)) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(s.appTitle, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.headlineMedium)
                Spacer(Modifier.height(32.dp))
                OutlinedTextField(
                    email.value,
                    { email.value = it },
                    Modifier.fillMaxWidth().testTag("sign-in-email"),
                    enabled = !loading.value,
                    label = { Text(s.emailLabel) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    singleLine = true,
                )
                Spacer(Modifier.height(12.dp))
                OutlinedTextField(
                    password.value,
                    { password.value = it },
                    Modifier.fillMaxWidth().testTag("sign-in-password"),
                    enabled = !loading.value,
                    label = { Text(s.passwordLabel) },
                    trailingIcon = {
                        IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                            // The icon shows what a tap will do: VisibilityOff while the text is
                            // shown, Visibility while it is masked.
                            Icon(
                                if (passwordVisible.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                                contentDescription = null,
                            )
                        }
                    },
                    visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    singleLine = true,
                )
                // Copied into a local val so the null check smart-casts; a read of a state's value
                // property cannot be smart-cast.
                val errorText = error.value
                if (errorText != null) {
                    Spacer(Modifier.height(8.dp))
                    Text(errorText, color = MaterialTheme.colorScheme.error)
                }
                // Submit needs both fields to pass isNotBlank, so input made only of spaces, for
                // example "  ", keeps it disabled.
                Spacer(Modifier.height(20.dp))
                // Fields and buttons are disabled while a sign-in runs.
                Button(
                    onClick = {
                        scope.launch {
                            // Clearing first means a retry never shows the previous attempt's
                            // message while the new one runs.
                            error.value = null
                            loading.value = true
                            try {
                                // The values are read when the coroutine runs, not when the button
                                // was drawn. Whatever onSignIn returns is ignored; only a throw
                                // counts as failure.
                                onSignIn(email.value, password.value)
                            } catch (e: Exception) {
                                // An exception with a null message leaves error null, so that
                                // failure shows no text.
                                error.value = e.message
                            } finally {
                                // Runs on success, on failure and on cancellation, so the controls
                                // are enabled again in every case.
                                loading.value = false
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth().height(48.dp).testTag("sign-in-submit"),
                    enabled = !loading.value && email.value.isNotBlank() && password.value.isNotBlank(),
                ) {
                    // The 20dp spinner takes the label's place inside the 48dp button, keeping its
                    // height fixed.
                    if (loading.value) CircularProgressIndicator(Modifier.size(20.dp)) else Text(s.signIn)
                }
                Spacer(Modifier.height(8.dp))
                HorizontalDivider()
                Spacer(Modifier.height(8.dp))
                // QR sign-in and account creation are blocked only while loading; unlike submit,
                // they do not depend on the fields.
                OutlinedButton(
                    onClick = onScanQr,
                    modifier = Modifier.fillMaxWidth().height(48.dp).testTag("sign-in-qr"),
                    enabled = !loading.value,
                ) {
                    Text(s.signInWithQr)
                }
                Spacer(Modifier.height(8.dp))
                TextButton(
                    onClick = onCreateAccount,
                    modifier = Modifier.testTag("sign-in-create-account"),
                    enabled = !loading.value,
                ) {
                    Text(createAccountLabel)
                }
            }
        }
    }
}

/** [SignInScreen] for compiled-style callers, which pass their composer and plain Function0 callbacks. */
@JvmName("SignInScreenCompiled")
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun SignInScreen(
    s: ButtonStrings,
    createAccountLabel: String,
    onSignIn: suspend (String, String) -> Any?,
    onScanQr: Function0<*>,
    onCreateAccount: Function0<*>,
    composer: Composer,
    changed: Int,
) {
    // The Function0 callbacks are wrapped as () -> Unit lambdas for the first overload; the lambda
    // is then invoked with the given composer and 0 as its flags.
    val content: @Composable () -> Unit = {
        SignInScreen(s, createAccountLabel, onSignIn, { onScanQr() }, { onCreateAccount() })
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
