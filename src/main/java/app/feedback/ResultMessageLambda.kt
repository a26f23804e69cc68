package app.feedback

import androidx.compose.material3.SnackbarHostState
import app.i18n.ShopLabels
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Result callback that reports an outcome in a snackbar of [hostState], launched in [scope]; kind 3
 * is the checkout's ("Order created" or "Could not create the order").
 */
class ResultMessageLambda(
    private val scope: CoroutineScope,
    private val hostState: SnackbarHostState,
    private val labels: ShopLabels,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // Every kind takes the checkout texts, since the when has only its else branch.
        val message = when (kind) {
            else -> if (success) labels.checkoutDone else labels.checkoutFailed
        }
        // showSnackbar suspends until the snackbar is dismissed, so it runs in scope rather than
        // here.
        scope.launch { hostState.showSnackbar(message) }
    }
}
