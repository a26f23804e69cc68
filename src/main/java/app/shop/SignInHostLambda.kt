/*
 * Shows a SnackbarHost for the given host state so snackbars posted through it appear here; every
 * mode value renders the same host.
 */
package app.shop

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

class SignInHostLambda(
    private val hostState: SnackbarHostState,
    private val mode: Int,
) {
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> SnackbarHost(hostState)
            else -> SnackbarHost(hostState)
        }
    }
}
