package app.widgets

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.i18n.ButtonStrings
import app.shop.ShopActionLambda
import p0.p_2

/**
 * Picker dialog button content. Kind 8 is the due date picker's confirm button: it stores the
 * picked date in [value] and hides the picker ([ShopActionLambda] case 17).
 */
class PickerActionLambda(
    private val picker: Any?,
    private val value: Any?,
    private val visible: Any?,
    private val owner: ButtonStrings,
    private val kind: Int,
) : (p_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: p_2, changed: Int) {
        // Any kind other than 8 throws IllegalStateException during composition, naming the kind.
        val body: @Composable () -> Unit = when (kind) {
            8 -> {
                {
                    // Keyed on picker, value and visible, so the action is rebuilt only when one
                    // of them changes, not on every recomposition.
                    val confirm = remember(picker, value, visible) { ShopActionLambda(picker, value, visible, 17) }
                    TextButton(onClick = { confirm() }) { Text(owner.confirm) }
                }
            }
            else -> error("PickerActionLambda kind $kind")
        }
        (body as (p_2, Int) -> Unit)(composer, changed)
    }
}
