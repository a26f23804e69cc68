/*
 * Renders the order header from uiState, colors and shapes. The when has only an else branch, so
 * every variant draws the same header.
 */
package app.sessions

import androidx.compose.runtime.Composable
import app.orders.ui.OrderComposables
import app.strings.Account2
import app.settings.SettingsRepository
import app.menu2.OrderStatusActions

class ScreenContentLambda(
    private val variant: Int,
    private val uiState: Account2,
    private val colors: SettingsRepository,
    private val shapes: OrderStatusActions,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (variant) {
            else -> OrderComposables.OrderHeader(uiState, colors, shapes)
        }
    }
}
