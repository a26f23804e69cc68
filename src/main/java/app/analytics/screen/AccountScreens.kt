package app.analytics.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cart2.AuthState
import app.salon.ViewModelAction

/**
 * The restaurant admin area's Account tab: the [AccountPanel] for the view model's language, with
 * "Sign out" while signed in (the view model's sign-out action, as the auth gate's account panel
 * has it), and under it the device settings (autostart, Wi-Fi keep-alive, background mode). The tab
 * is a page of its own, so the panel's close button has nothing to close.
 */
@Composable
fun AccountContent(viewModel: AuthViewModel) {
    val state by viewModel.loadingFlow.collectAsState()
    Column {
        AccountPanel(
            strings = viewModel.getLocalizedMessages(),
            signedIn = state == AuthState.SignedIn,
            onDismiss = {},
            onSignOut = ViewModelAction(viewModel, 9),
        )
        DeviceSettingsContent(viewModel.getLanguageValue(), Modifier.padding(horizontal = 16.dp))
    }
}

/** The account screens in the compiled style, as app.ui.MenuContent calls them. */
object AccountScreens {
    /** [AccountContent] as the restaurant admin area's Account tab. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun AccountTab(viewModel: AuthViewModel, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { AccountContent(viewModel) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
