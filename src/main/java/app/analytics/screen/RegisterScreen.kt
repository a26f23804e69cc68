/*
 * Builds the full-screen registration view. It finds the hosting Activity from the composition's
 * context and keeps every form field as remembered Compose state. It then hands that state, a
 * coroutine scope and the callbacks to RegisterContent, which reads and writes them. ScreenTitle
 * draws a caption centred between two dividers.
 */
package app.analytics.screen

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.admin.BridgeFunction2
import app.admin.BridgeFunction3
import app.admin.BridgeFunction4
import app.i18n.ButtonStrings
import app.i18n.RegisterLabels
import app.register.RegisterContent

/**
 * Full-screen registration.
 */
@Composable
fun RegisterScreen(
    s: ButtonStrings,
    r: RegisterLabels,
    onSignUp: BridgeFunction3?,
    onVerify: BridgeFunction4?,
    onGoogle: BridgeFunction2?,
    onRegisterWithQr: () -> Unit,
    onBack: () -> Unit
) {
    // Walk the context wrappers up to the hosting activity, if any
    var context: Context = LocalContext.current
    var activity: Activity? = null
    // LocalContext may be a wrapper, so the loop follows baseContext until it reaches an Activity.
    // If the chain ends without one, activity stays null and RegisterContent receives null.
    while (context is ContextWrapper) {
        if (context is Activity) {
            activity = context
            break
        }
        context = context.baseContext
    }

    // Form state
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    val agreedToTerms = remember { mutableStateOf(false) }
    val passwordVisible = remember { mutableStateOf(false) }
    val codeSent = remember { mutableStateOf(false) }
    val verificationCode = remember { mutableStateOf("") }
    val isLoading = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }

    // The scope is tied to this composable, so coroutines launched in it are cancelled when the
    // screen leaves the composition.
    val scope = rememberCoroutineScope()
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background,
    ) {
        RegisterContent(
            labels = r,
            activity = activity,
            onQrClick = onRegisterWithQr,
            onBackToSignIn = onBack,
            codeSent = codeSent,
            verificationCode = verificationCode,
            isLoading = isLoading,
            errorMessage = errorMessage,
            scope = scope,
            onGoogle = onGoogle,
            email = email,
            password = password,
            buttons = s,
            agreedToTerms = agreedToTerms,
            confirmPassword = confirmPassword,
            passwordVisible = passwordVisible,
            onSignUp = onSignUp,
            onVerify = onVerify
        )
    }
}

@Composable
fun ScreenTitle(text: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both dividers take weight 1f with fill, so they split the leftover width equally and
        // centre the text. For example, on a 300dp row with 52dp of text plus 24dp of padding,
        // each divider gets 112dp.
        HorizontalDivider(modifier = Modifier.weight(1f, true))
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 12.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        HorizontalDivider(modifier = Modifier.weight(1f, true))
    }
}
