// Stand-in for the fictional name layout.RowPolicies: the Row measure policy of compiled layouts
// (rowMeasurePolicy), handed on to app.layout.RowPolicy.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.layout.RowPolicy

/** Row measure policies. */
object RowPolicies {
    /** The remembered Row policy for [arrangement] and [alignment]. */
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        RowPolicy.measurePolicy(arrangement, alignment, composer)
}
