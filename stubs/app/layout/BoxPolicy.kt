// Stand-in for the Box measure policy of compiled Compose code:
// androidx.compose.foundation.layout.rememberBoxMeasurePolicy(alignment, propagateMinConstraints).
package app.layout

import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Box measure policies for compiled layouts. */
object BoxPolicy {
    /** The remembered Box policy for [alignment], called from compiled code with its [composer]. */
    @Suppress("UNCHECKED_CAST")
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy {
        val policy: @Composable () -> MeasurePolicy = { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }
        return (policy as (Composer, Int) -> MeasurePolicy)(composer, 0)
    }
}
