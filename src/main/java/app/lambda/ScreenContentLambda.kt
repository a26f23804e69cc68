/*
 * Composable lambda that draws the back handler when type is 0, or a card for any other type, each
 * with the captured enabled flag and callback and with bit 1 forced into the flags.
 */
package app.lambda

import app.orders.ui.CardComponentsKt
import app.orders.ui.ScreenBackHandler

import compose.Composer
import compose.RecomposeFlags

class ScreenContentLambda(
    private val enabled: Boolean,
    private val onEvent: () -> Unit,
    private val dirtyFlags: Int,
    private val type: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (type) {
            0 -> {
                ScreenBackHandler.handle(enabled, onEvent, composer, dirtyFlags or 1)
            }
            else -> {
                // Only the card branch passes its forced flags through updateChangedFlags first.
                val updatedFlags = RecomposeFlags.updateChangedFlags(dirtyFlags or 1)
                CardComponentsKt.card(enabled, onEvent, composer, updatedFlags)
            }
        }
    }
}
