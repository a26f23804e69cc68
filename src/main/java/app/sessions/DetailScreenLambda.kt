/*
 * Wraps one OrderCard call in a parameterless composable, so a caller can pass the whole card as
 * content. The fields match OrderCard's parameter order from uiState through content, so adding or
 * reordering a field needs the same change in the call.
 */
package app.sessions

import androidx.compose.runtime.Composable
import app.menu2.OrderStatusActions
import app.orders.ChecklistItem
import app.orders.OrderDetails
import app.orders.OrderStats
import app.orders.ui.OrderComposables
import app.strings.Account2

class DetailScreenLambda(
    private val uiState: Account2,
    private val details: OrderDetails,
    private val stats: OrderStats,
    private val title: String?,
    private val labels: ChecklistItem,
    private val enabled: Boolean,
    private val onPrimary: SaveAction,
    private val onSecondary: OrderStatusActions,
    private val onCopy: () -> Unit,
    private val onShare: () -> Unit,
    private val onCancel: () -> Unit,
    private val icon: OrderStatusActions,
    private val content: DetailContentLambda,
    private val changed: Int,
    private val forceChanged: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OrderComposables.OrderCard(
            uiState,
            details,
            stats,
            title,
            labels,
            enabled,
            onPrimary,
            onSecondary,
            onCopy,
            onShare,
            onCancel,
            icon,
            content
        )
    }
}
