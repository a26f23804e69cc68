// Stand-in for the fictional name layout.RowScopeImpl: foundation-layout's RowScopeInstance, whose
// weight modifier compiled row content calls (weight 1 in this outlined form).
package layout

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

/** RowScopeInstance. */
class RowScopeImpl private constructor() {
    /** modifier.weight(1f, fill). */
    fun weight(modifier: Modifier, fill: Boolean): Modifier = modifier.then(LayoutWeightElement(1f, fill))

    companion object {
        /** The one instance. */
        val instance: RowScopeImpl = RowScopeImpl()
    }
}
