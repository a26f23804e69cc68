// Stand-in for foundation-layout's private BoxWithConstraintsScopeImpl under its minified name
// a0.s_2: the scope BoxWithConstraints hands its content, with the incoming constraints.
package a0

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** BoxWithConstraints' content scope for [constraints], converting them to dp with [density]. */
class s_2(override val constraints: Constraints, private val density: Density) :
    BoxWithConstraintsScope, BoxScope by BoxScopeInstance {
    override val minWidth: Dp get() = with(density) { constraints.minWidth.toDp() }
    override val maxWidth: Dp
        get() = if (constraints.hasBoundedWidth) with(density) { constraints.maxWidth.toDp() } else Dp.Infinity
    override val minHeight: Dp get() = with(density) { constraints.minHeight.toDp() }
    override val maxHeight: Dp
        get() = if (constraints.hasBoundedHeight) with(density) { constraints.maxHeight.toDp() } else Dp.Infinity
}
