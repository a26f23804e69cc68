// Stand-ins for androidx.compose.animation's internal AnimatedContent pieces under the names
// app.analytics.screen.SelectableTabs (a copy of AnimatedContent) uses: TabTransform is the public
// ContentTransform; TabTransitionScope, TabSizeModifier and TabMeasurePolicy do the work of the
// library's AnimatedContentTransitionScopeImpl, SizeModifier and AnimatedContentMeasurePolicy.
package app.animation

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

typealias TabTransform = ContentTransform

/** The transition and content alignment shared by the tabs' layout, and the size they last measured to. */
class TabTransitionScope<S>(val transition: Transition<S>, var contentAlignment: Alignment) {
    var measuredSize by mutableStateOf(IntSize.Zero)

    /** Each state's size; a state not measured yet takes the last measured size. */
    val targetSizeMap = mutableMapOf<S, State<IntSize>>()

    internal fun sizeOf(state: S): IntSize = targetSizeMap[state]?.value ?: measuredSize
}

/** Animates the layout's size between the states' sizes with the SizeTransform's spec (spring by default). */
class TabSizeModifier<S>(
    private val scope: TabTransitionScope<S>,
    private val sizeAnimation: Transition<S>.DeferredAnimation<IntSize, AnimationVector2D>,
    private val sizeTransform: State<SizeTransform?>,
) : LayoutModifier {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        val size = sizeAnimation.animate({
            sizeTransform.value?.createAnimationSpec(scope.sizeOf(initialState), scope.sizeOf(targetState)) ?: spring()
        }) { scope.sizeOf(it) }.value
        val offset = scope.contentAlignment.align(IntSize(placeable.width, placeable.height), size, layoutDirection)
        return layout(size.width, size.height) { placeable.place(offset) }
    }
}

/** Places every composed state's content aligned in the largest one's size. */
class TabMeasurePolicy<S>(private val scope: TabTransitionScope<S>) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: 0
        val height = placeables.maxOfOrNull { it.height } ?: 0
        scope.measuredSize = IntSize(width, height)
        return layout(width, height) {
            placeables.forEach {
                it.place(scope.contentAlignment.align(IntSize(it.width, it.height), IntSize(width, height), layoutDirection))
            }
        }
    }
}
