package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.i18n.ButtonStrings

/**
 * A field or chip label of the product form's cards, in compiled style (composer and changed
 * mask): 22 group name, 23 variant, 24 price delta, 29 fixed price. Other indices show no label.
 */
class TextLabelLambda(
    private val strings: ButtonStrings,
    private val index: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val label = when (index) {
            22 -> strings.groupNameLabel
            23 -> strings.variantLabel
            24 -> strings.priceDeltaLabel
            29 -> strings.price
            else -> null
        }
        val content: @Composable () -> Unit = { if (label != null) Text(label) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
