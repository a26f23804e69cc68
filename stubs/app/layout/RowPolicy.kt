// Stand-in for the Row measure policy of compiled Compose code:
// androidx.compose.foundation.layout.rowMeasurePolicy(horizontalArrangement, verticalAlignment).
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Row measure policies for compiled layouts. */
object RowPolicy {
    /** The remembered Row policy, called from compiled code with its [composer]. */
    @Suppress("UNCHECKED_CAST")
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy {
        val policy: @Composable () -> MeasurePolicy = { rowMeasurePolicy(arrangement, alignment) }
        return (policy as (Composer, Int) -> MeasurePolicy)(composer, 0)
    }
}
