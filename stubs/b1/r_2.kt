// Stand-in for Compose ui's SemanticsProperties object under its minified name b1.r_2: `D` is the
// String-valued Error property (set on a field only while its error text is not blank), `t` TestTag,
// `d` StateDescription.
package b1

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

/** SemanticsProperties. */
object r_2 {
    /** SemanticsProperties.Error. */
    @JvmField
    val D: SemanticsPropertyKey<String> = SemanticsProperties.Error

    /** SemanticsProperties.TestTag. */
    @JvmField
    val t: SemanticsPropertyKey<String> = SemanticsProperties.TestTag

    /** SemanticsProperties.StateDescription. */
    @JvmField
    val d: SemanticsPropertyKey<String> = SemanticsProperties.StateDescription
}
