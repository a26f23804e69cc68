package app.analytics.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.cart2.AuthState
import app.menu2.ScreenSlotLambda
import app.salon.ViewModelAction
import app.strings.MenuStrings
import app.ui.ComposeScreenLambda

/**
 * The restaurant admin area's Account tab: the [AccountPanel] for the view model's language, with
 * "Sign out" while signed in (the view model's sign-out action, as the auth gate's account panel
 * has it). The tab is a page of its own, so the panel's close button has nothing to close. Below it,
 * the balance card with its top-up (ComposeScreenLambda kind 1), the UI language chips
 * (ScreenSlotLambda slot 0) and the device settings (autostart, Wi-Fi keep-alive, background mode).
 */
@Composable
fun AccountContent(viewModel: AuthViewModel) {
    // Read through the delegate, so the panel recomposes on every change of sign-in state.
    val state by viewModel.loadingFlow.collectAsState()
    val language = viewModel.languageFlow.collectAsState()
    Column(Modifier.verticalScroll(rememberScrollState())) {
        // ViewModelAction kind 9 is the view model's sign-out. onDismiss does nothing because the
        // tab is a page, not a dialog.
        AccountPanel(
            strings = viewModel.getLocalizedMessages(),
            signedIn = state == AuthState.SignedIn,
            onDismiss = {},
            onSignOut = ViewModelAction(viewModel, 9),
        )
        val account by viewModel.account.collectAsState()
        val scope = rememberCoroutineScope()
        // Kind 1 is the balance card with its top-up; the first argument is null and changed is 0.
        ComposeScreenLambda(viewModel.uiStrings(), account, scope, LocalContext.current, viewModel, 1)(null, currentComposer, 0)
        // Slot 0 is the language chips; they take the State itself, so they follow language
        // changes.
        ScreenSlotLambda(language, viewModel.uiStrings() as MenuStrings, viewModel, 0)(null, currentComposer, 0)
        // Reading language.value here makes this column recompose when the language changes.
        DeviceSettingsContent(language.value, Modifier.padding(horizontal = 16.dp))
    }
}

/** The account screens in the compiled style, as app.ui.MenuContent calls them. */
object AccountScreens {
    /** [AccountContent] as the restaurant admin area's Account tab. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun AccountTab(viewModel: AuthViewModel, composer: Composer, changed: Int) {
        // The caller's changed flags are dropped and 0 is passed instead.
        val content: @Composable () -> Unit = { AccountContent(viewModel) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
