/*
 * Composes a screen from two parts, both handed to P_2.b: a drawer built from the drawer, menu and
 * selected-tab states, and actions built from the tab, orders, account and locations states. One
 * navigator feeds both parts, and the states belong to the caller, so a write from either part
 * reaches the caller.
 */
package app.menu2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.cart2.AuthViewModel
import app.i18n.ButtonStrings
import app.ui.ComposeScreenLambda
import n0.P_2

class ScreenContent(
    private val enabled: Boolean,
    private val drawerOpen: MutableState<Boolean>,
    private val navigator: ButtonStrings,
    private val selectedTab: MutableState<FileStore>,
    private val menuOpen: MutableState<Boolean>,
    private val viewModel: AuthViewModel,
    private val tabState: MutableState<FileStore>,
    private val ordersState: MutableState<FileStore>,
    private val accountState: MutableState<FileStore>,
    private val locationsState: MutableState<FileStore>
) {

    @Composable
    operator fun invoke() {
        // Built anew on every composition, without remember.
        val drawerContent = ScreenContentLambda(
            enabled = enabled,
            drawerOpen = drawerOpen,
            navigator = navigator,
            selectedTab = selectedTab,
            menuOpen = menuOpen,
            viewModel = viewModel
        )

        // The trailing 2 is passed positionally as the last argument of ComposeScreenLambda.
        P_2.b(
            title = drawerContent,
            actions = ComposeScreenLambda(
                tabState = tabState,
                ordersState = ordersState,
                navigator = navigator,
                accountState = accountState,
                locationsState = locationsState,
                2
            )
        )
    }
}
