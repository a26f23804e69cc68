// Stand-in for the fictional name layout.ColumnPolicies: the Column measure policy of compiled
// layouts (columnMeasurePolicy), handed on to app.layout.ColumnPolicy.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.layout.ColumnPolicy

/** Column measure policies. */
object ColumnPolicies {
    /** The remembered Column policy for [arrangement] and [alignment]. */
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        ColumnPolicy.measurePolicy(arrangement, alignment, composer)
}
