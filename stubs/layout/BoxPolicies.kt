// Stand-in for the fictional name layout.BoxPolicies: the Box measure policy of compiled layouts
// (foundation-layout's rememberBoxMeasurePolicy(alignment, propagateMinConstraints)).
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Box measure policies. */
object BoxPolicies {
    /**
     * The Box policy for [alignment]; the library caches the policies of the common alignments, so
     * the [composer] is not needed.
     */
    @Suppress("UNUSED_PARAMETER")
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
