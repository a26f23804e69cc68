// Shape-only stand-in for the Compose ui measure scope of a lookahead pass under its minified name
// V0.T_2: `w0()` is the measure result whose `b()` places the children (an extension on
// MeasureResult in stubs/app/shop/ActionLibraryMembers.kt).
package V0

import androidx.compose.ui.layout.MeasureResult

/** The measure pass holding its [result]. */
class T_2(private val result: MeasureResult) {
    /** The measure result. */
    fun w0(): MeasureResult = result
}
