// Stand-in for foundation-layout's BoxKt under its minified name a0.p_2: `c` is
// rememberBoxMeasurePolicy(alignment, propagateMinConstraints) as the inlined Box of compiled code
// calls it.
package a0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.layout.BoxPolicy

/** Box measure policies called from compiled code. */
object p_2 {
    /** The Box measure policy; see [BoxPolicy.measurePolicy]. */
    @JvmStatic
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        BoxPolicy.measurePolicy(alignment, propagateMinConstraints, composer)
}
