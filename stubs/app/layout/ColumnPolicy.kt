// Stand-in for the Column measure policy of compiled Compose code:
// androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment).
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Column measure policies for compiled layouts. */
object ColumnPolicy {
    /** The remembered Column policy, called from compiled code with its [composer]. */
    @Suppress("UNCHECKED_CAST")
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy {
        val policy: @Composable () -> MeasurePolicy = { columnMeasurePolicy(arrangement, alignment) }
        return (policy as (Composer, Int) -> MeasurePolicy)(composer, 0)
    }
}
