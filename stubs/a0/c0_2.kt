// Stand-in for foundation-layout's rowMeasurePolicy under its minified name a0.c0_2, as the inlined
// Row of compiled code calls it.
package a0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.layout.RowPolicy

/** Row measure policies called from compiled code. */
object c0_2 {
    /** The Row measure policy for [arrangement] and [alignment]; see [RowPolicy.measurePolicy]. */
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        RowPolicy.measurePolicy(arrangement, alignment, composer)
}
