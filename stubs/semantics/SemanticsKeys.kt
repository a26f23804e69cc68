// Stand-in for the Compose semantics names that app.state2's compiled lambdas use: the receiver of a
// semantics block and the two keys they set (a Unit marker, heading; a Boolean flag, selected).
package semantics

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias SemanticsSettings = SemanticsPropertyReceiver

object SemanticsKeys {
    val marker: SemanticsPropertyKey<Unit> = SemanticsProperties.Heading

    val flag = FlagKey(SemanticsProperties.Selected)

    class FlagKey(private val key: SemanticsPropertyKey<Boolean>) {
        fun setValue(config: SemanticsPropertyReceiver, value: Boolean) = config.set(key, value)
    }
}
