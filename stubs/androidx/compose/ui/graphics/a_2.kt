// Stand-in for Compose ui-graphics' Modifier.graphicsLayer in its compiled `$default` form under the
// minified name androidx.compose.ui.graphics.a_2 (b), for the parameters its Java caller passes (scaleX,
// scaleY, alpha, translationX, translationY, shape, clip): a set bit i of [mask] leaves parameter i
// (in graphicsLayer's order, shape 11, clip 12) at its default.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun b(
        modifier: ui.ModifierChain, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
        shape: Shape?, clip: Boolean, mask: Int,
    ): ui.ModifierChain {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        val layer = modifier.graphicsLayer(
            scaleX = if (given(0)) scaleX else 1f,
            scaleY = if (given(1)) scaleY else 1f,
            alpha = if (given(2)) alpha else 1f,
            translationX = if (given(3)) translationX else 0f,
            translationY = if (given(4)) translationY else 0f,
            shape = if (given(11) && shape != null) shape else RectangleShape,
            clip = if (given(12)) clip else false,
        )
        return ModifierChainOf(layer)
    }
}

/** [modifier] as a ui.ModifierChain. */
private class ModifierChainOf(modifier: Modifier) : ui.ModifierChain, Modifier by modifier
