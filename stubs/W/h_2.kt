// Shape-only stand-in for Compose foundation's AndroidEdgeEffectOverscrollEffect under its minified
// name W.h_2, as LambdaDispatcher case 23 (its size-changed listener) reads it: the eight edge effects
// c (top), d (bottom), e (left), f (right), h, i, j, k_2 (their negations), `p` the container size
// (a packed Size), `i()` invalidateOverscroll and `e()` animateToRelease. The class is internal to
// Compose foundation; the edge effects are the real android.widget.EdgeEffect.
package W

import android.content.Context
import android.widget.EdgeEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy

/** The edge effects of an overscroll effect and the container size [p]. */
class h_2(context: Context) {
    @JvmField val c: EdgeEffect = EdgeEffect(context)
    @JvmField val d: EdgeEffect = EdgeEffect(context)
    @JvmField val e: EdgeEffect = EdgeEffect(context)
    @JvmField val f: EdgeEffect = EdgeEffect(context)
    @JvmField val h: EdgeEffect = EdgeEffect(context)
    @JvmField val i: EdgeEffect = EdgeEffect(context)
    @JvmField val j: EdgeEffect = EdgeEffect(context)
    @JvmField val k_2: EdgeEffect = EdgeEffect(context)

    /** The container size (packed Size); zero until measured. */
    @JvmField var p: Long = 0L

    /** Read by the drawing code; written to redraw the overscroll. */
    @JvmField val redrawSignal: MutableState<Unit> = mutableStateOf(Unit, neverEqualPolicy())

    /** invalidateOverscroll: asks for a redraw. */
    fun i() {
        // Always writes; Compose skips the write while invalidation is disabled.
        redrawSignal.value = Unit
    }

    /** animateToRelease: releases every edge effect and redraws if any is still running. */
    fun e() {
        var needsInvalidation = false
        for (effect in listOf(c, d, e, f, h, i, j, k_2)) {
            effect.onRelease()
            needsInvalidation = effect.isFinished || needsInvalidation
        }
        if (needsInvalidation) i()
    }
}
