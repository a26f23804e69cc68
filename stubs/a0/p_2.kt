// Stand-in for foundation-layout's BoxKt under its minified name a0.p_2: `c` is
// rememberBoxMeasurePolicy(alignment, propagateMinConstraints) as the inlined Box of compiled code
// calls it; `a` is Box(modifier) without content.
package a0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.layout.BoxPolicy

/** Box measure policies called from compiled code. */
object p_2 {
    /** Box(modifier), with the caller's [composer]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.foundation.layout.Box(modifier) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The Box measure policy; see [BoxPolicy.measurePolicy]. */
    @JvmStatic
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        BoxPolicy.measurePolicy(alignment, propagateMinConstraints, composer)
}
