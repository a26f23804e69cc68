package app.screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.i18n.ButtonStrings
import p0.U_2
import p0.p_2

/**
 * Dialog button content. Kind 5 is the due date picker's dismiss button: Cancel, which hides the
 * picker by clearing [visible].
 */
class ScreenHolder(private val kind: Int, private val owner: ButtonStrings, private val visible: U_2) :
    (p_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: p_2, changed: Int) {
        // Kinds other than 5 throw when composed, so a new kind needs its own branch here.
        val body: @Composable () -> Unit = when (kind) {
            // Cancel only hides the picker. It leaves any date chosen in it unapplied.
            5 -> {
                { TextButton(onClick = { visible.value = false }) { Text(owner.cancel) } }
            }
            else -> error("ScreenHolder kind $kind")
        }
        (body as (p_2, Int) -> Unit)(composer, changed)
    }
}
