package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.i18n.ButtonStrings

/**
 * The label of a button of the product form's cards, in compiled style (called with the button's
 * row scope, the composer and the changed mask): 12 "Set as cover", 14 "Add variant", 23 "Delete".
 * Other indices show no label.
 */
class ButtonLabelLambda(
    private val strings: ButtonStrings,
    private val index: Int,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val label = when (index) {
            12 -> strings.setAsCover
            14 -> strings.addVariant
            23 -> strings.delete
            else -> null
        }
        val content: @Composable () -> Unit = { if (label != null) Text(label) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
