// Stand-in for foundation-layout's columnMeasurePolicy under its minified name a0.t_2, as the
// inlined Column of compiled code calls it.
package a0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.layout.ColumnPolicy

/** Column measure policies called from compiled code. */
object t_2 {
    /** The Column measure policy for [arrangement] and [alignment]; see [ColumnPolicy.measurePolicy]. */
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        ColumnPolicy.measurePolicy(arrangement, alignment, composer)
}
