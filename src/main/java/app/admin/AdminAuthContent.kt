package app.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import com.lanmevia.admin.MainActivity

/**
 * The auth gate: [AdminScreenLambda] kind 0 (spinner, sign-in screens or admin area by [authState])
 * run from source-style code. Kind 0 keys its content by the UI language, so the language flow is
 * collected here; [dialogState] is not read by the gate.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun AdminAuthContent(
    activity: MainActivity,
    dialogState: State<*>,
    authState: State<*>,
    screen: MutableState<AuthScreen?>,
) {
    // Collected here so that a language change recomposes this gate and re-keys its content.
    val language: State<String> = activity.viewModel.languageFlow.collectAsState()
    // The changed flags are 0, so no argument counts as unchanged.
    AdminScreenLambda(activity, language, authState, screen, 0)(currentComposer, 0)
}
