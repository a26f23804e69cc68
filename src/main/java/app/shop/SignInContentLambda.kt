/*
 * Builds two Compose pieces as callable objects: a top app bar that passes its captured values on
 * to TopBarTitle and TopBarActions, and a centred sign-in form. The form keeps no state of its
 * own. Email, password, visibility, loading and error all live in MutableState values owned by the
 * caller. The form reads them during composition and writes them from input callbacks, so the
 * caller sees every change and recomposition follows. Submitting launches signIn on the supplied
 * scope, which sets loading while it runs and stores any thrown message in error; while loading is
 * true every field and button is disabled.
 */
package app.shop

import android.content.Context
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.i18n.HeaderLabels
import app.i18n.MenuLabels
import app.i18n.ShopLabels
import app.state.HeaderState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds everything the top bar needs so it can be handed around and called like a composable;
 * invoke splits these values between the title slot and the actions slot.
 */
class TopBarLambda(
    private val labels: HeaderLabels,
    private val titleState: MutableState<*>,
    private val titleValueState: MutableState<*>,
    private val titleStatusState: MutableState<*>,
    private val headerState: HeaderState,
    private val actionsState: MutableState<*>,
    private val onAction: () -> Unit,
    private val actionsValueState: MutableState<*>,
    private val actionsStatusState: MutableState<*>,
    private val context: Context,
    private val menuLabels: MenuLabels,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // The title slot receives the header labels, the three title states and headerState; the
        // actions slot receives the action states, onAction, context and the menu labels.
        TopAppBar(
            title = {
                TopBarTitle(labels, titleState, titleValueState, titleStatusState, headerState)
            },
            actions = {
                TopBarActions(
                    actionsState,
                    onAction,
                    labels,
                    actionsValueState,
                    actionsStatusState,
                    context,
                    menuLabels,
                )
            },
        )
    }
}

/**
 * The caller keeps ownership of every MutableState passed in, so it can prefill the fields, clear
 * error or watch loading from outside; createAccountLabel comes separately rather than from
 * labels.
 */
class SignInContentLambda(
    private val labels: ShopLabels,
    private val onScanQr: () -> Unit,
    private val onCreateAccount: () -> Unit,
    private val email: MutableState<String>,
    private val loading: MutableState<Boolean>,
    private val password: MutableState<String>,
    private val passwordVisible: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val scope: CoroutineScope,
    private val signIn: suspend (String, String) -> Unit,
    private val createAccountLabel: String,
) {
    @Composable
    operator fun invoke() {
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // widthIn caps the form at 420dp on wide screens while the outer Column centres it; on
            // narrow screens it takes whatever width is left after the 24dp padding.
            Box(Modifier.widthIn(max = 420.dp)) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        labels.title,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.headlineMedium,
                    )
                    Spacer(Modifier.height(32.dp))
                    // Each keystroke is written straight into email, which triggers recomposition
                    // and so re-runs the submit button's enabled check.
                    OutlinedTextField(
                        email.value,
                        { email.value = it },
                        Modifier.fillMaxWidth().testTag("sign-in-email"),
                        enabled = !loading.value,
                        label = { Text(labels.emailLabel) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                        singleLine = true,
                    )
                    Spacer(Modifier.height(12.dp))
                    OutlinedTextField(
                        password.value,
                        { password.value = it },
                        Modifier.fillMaxWidth().testTag("sign-in-password"),
                        enabled = !loading.value,
                        label = { Text(labels.passwordLabel) },
                        // Toggles between hidden and plain password text
                        trailingIcon = {
                            IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                                // Shows VisibilityOff while the password is readable and
                                // Visibility while it is masked.
                                Icon(
                                    if (passwordVisible.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                                    contentDescription = null,
                                )
                            }
                        },
                        visualTransformation = if (passwordVisible.value) {
                            VisualTransformation.None
                        } else {
                            // Masking only changes what is drawn; password.value still holds the
                            // plain text that signIn receives.
                            PasswordVisualTransformation()
                        },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                        singleLine = true,
                    )
                    // Copying error into a local lets the null check smart-cast it; the spacer and
                    // message appear only while an error is set, so the form grows by 8dp plus the
                    // text.
                    val errorText = error.value
                    if (errorText != null) {
                        Spacer(Modifier.height(8.dp))
                        Text(
                            errorText,
                            color = MaterialTheme.colorScheme.error,
                        )
                    }
                    Spacer(Modifier.height(20.dp))
                    // Submit needs both fields filled and no sign-in in progress
                    Button(
                        onClick = {
                            scope.launch {
                                // Clearing error first removes the previous message before the new
                                // attempt, and setting loading disables the inputs so the values
                                // cannot be edited during the call.
                                error.value = null
                                loading.value = true
                                try {
                                    // signIn gets the field values as they are when the coroutine
                                    // reaches this line.
                                    signIn(email.value, password.value)
                                } catch (e: Exception) {
                                    // A failure is shown as the exception's message; if that
                                    // message is null, error stays null and no text appears.
                                    error.value = e.message
                                } finally {
                                    // finally resets loading after both success and failure, so
                                    // the form is enabled again; without it every control would
                                    // stay disabled after a thrown exception.
                                    loading.value = false
                                }
                            }
                        },
                        modifier = Modifier.fillMaxWidth().height(48.dp).testTag("sign-in-submit"),
                        enabled = !loading.value && !email.value.isBlank() && !password.value.isBlank(),
                    ) {
                        // While loading, the label is replaced by a 20dp spinner inside the
                        // 48dp-high button.
                        if (loading.value) {
                            CircularProgressIndicator(Modifier.size(20.dp))
                        } else {
                            Text(labels.signInButton)
                        }
                    }
                    Spacer(Modifier.height(8.dp))
                    HorizontalDivider()
                    Spacer(Modifier.height(8.dp))
                    // The QR and create-account buttons only forward to the caller's callbacks,
                    // and like the fields they are disabled during a sign-in.
                    OutlinedButton(
                        onClick = onScanQr,
                        modifier = Modifier.fillMaxWidth().height(48.dp).testTag("sign-in-qr"),
                        enabled = !loading.value,
                    ) {
                        Text(labels.scanQrButton)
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
}
