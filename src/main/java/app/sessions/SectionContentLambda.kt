/*
 * Kind 0 draws the status icon for uiState and text. Any other kind draws the actions block with
 * the same two arguments.
 */
package app.sessions

import androidx.compose.runtime.Composable
import app.strings.Account2
import app.orders.ui.CardComponentsKt
import app.orders.ui.OrderComposables

class SectionContentLambda(
    private val kind: Int,
    private val uiState: Account2,
    private val text: String,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> OrderComposables.StatusIcon(uiState, text)
            else -> CardComponentsKt.ActionsBlock(uiState, text)
        }
    }
}
