package app.shop

import androidx.compose.material3.SnackbarHostState
import app.i18n.ShopLabels
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the item's message for the given state in the snackbar.
 */
internal fun codeCardSuspendLambda(
    repository: SnackbarHostState,
    isPrimary: Boolean,
    codeItem: ShopLabels,
): suspend CoroutineScope.() -> Unit = {
    repository.showSnackbar(if (isPrimary) codeItem.scanHint else codeItem.total)
}
