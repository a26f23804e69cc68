/*
 * Builds the admin sign-in screen as a composable entry point. Branch 0 gathers the view model's
 * UI state, the dialog flow and a remembered auth-screen choice, and hands them to the auth
 * content inside a full-size surface. Any other branch wraps a branch-0 instance in the app theme.
 */
package app.admin

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.cart2.AuthViewModel
import app.theme.AppTheme
import app.theme.ColorTokens
import com.lanmevia.admin.MainActivity

class AdminScreenContent(
    val activity: MainActivity,
    val branch: Int,
) {

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    operator fun invoke() {
        when (branch) {
            0 -> {
                val state = MainActivity.viewModel(activity).uiState.collectAsState()
                // Requires the holder to contain an AuthViewModel; any other value fails the cast
                // during composition.
                val dialogState = (activity.viewModelHolder.value as AuthViewModel).dialogFlow
                    .collectAsState()
                // Starts on SignIn. remember keeps the choice across recompositions but not across
                // activity recreation.
                val authState = remember { mutableStateOf<AuthScreen?>(AuthScreen.SignIn) }
                // testTagsAsResourceId lets UI automation find composables by their test tags.
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .semantics(mergeDescendants = false) { testTagsAsResourceId = true },
                    color = ColorTokens.background,
                ) {
                    AdminAuthContent(
                        activity,
                        dialogState,
                        state,
                        authState,
                    )
                }
            }
            else -> {
                AppTheme {
                    AdminScreenContent(activity, 0)()
                }
            }
        }
    }
}
