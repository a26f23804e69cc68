package app.shop

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.i18n.ModeLabels

/**
 * Compiled-style text of the cashier's overflow menu from the mode labels: kind 2, the only one the
 * menu uses, is its "switch mode" item.
 */
class ShopLabelContent(private val labels: ModeLabels, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Kind is not read, so every instance shows the switch-mode label.
        val content: @Composable () -> Unit = { Text(labels.switchMode) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
