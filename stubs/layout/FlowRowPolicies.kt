// Stand-in for the fictional name layout.FlowRowPolicies: the FlowRow measure policy of compiled
// layouts (foundation-layout's rowMeasurementHelper(horizontalArrangement, verticalArrangement,
// maxItemsInEachRow)).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurementHelper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasurePolicy

/** FlowRow measure policies. */
object FlowRowPolicies {
    /** The remembered FlowRow policy with no limit of items in a row. */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun measurePolicy(horizontal: Arrangement.Horizontal, vertical: Arrangement.Vertical, composer: Composer): MeasurePolicy {
        val policy: @Composable () -> MeasurePolicy = { rowMeasurementHelper(horizontal, vertical, Int.MAX_VALUE) }
        return (policy as (Composer, Int) -> MeasurePolicy)(composer, 0)
    }
}
