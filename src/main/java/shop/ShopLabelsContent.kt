package shop

import androidx.compose.runtime.Composer
import app.i18n.ShopLabels
import app.material.TextKt

/**
 * Compiled-style text from the cashier's strings [labels]: kind 1 is the text button's "Clear",
 * kind 2 the "Cash" payment button, kind 3 the "Card" one.
 */
class ShopLabelsContent(private val labels: ShopLabels, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Compose's changed bits: 2 means the inputs are unchanged, so a skipping composer reuses
        // the previous text.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val text = when (kind) {
                1 -> labels.clear
                2 -> labels.payCash
                else -> labels.payCard
            }
            // 131070 is the defaults mask, so every parameter after the text takes its default.
            TextKt.Text(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070,
            )
        }
    }
}
