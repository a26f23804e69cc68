// Stand-in for Compose ui-unit's Dp under its minified name p1.e_2: `a` is Dp.equals-impl0 on the
// unboxed dp values.
package p1

import androidx.compose.ui.unit.Dp

/** Dp. */
object e_2 {
    /** Whether the dp values [first] and [second] are equal. */
    @JvmStatic
    fun a(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
}
