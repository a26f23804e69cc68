/*
 * Wraps a float composable as a two-argument function that forwards sizeValue and the composer to
 * FloatComposables.floatContent.
 */
package app.ui.wrap

import app.ui.components.FloatComposables

import kotlin.jvm.internal.Lambda

import p0.p_2
import p0.q_2

class FloatParamComposable(
    val flags: Int,
    val sizeValue: Float
) : Lambda<Unit>(2), Function2<p_2, Int, Unit> {
    override fun invoke(comp: p_2, flags: Int) {
        // The stored flags with bit 0 set go through q_2.S; the flags argument is ignored.
        val updated = q_2.S(this.flags or 1)
        FloatComposables.floatContent(sizeValue, comp, updated)
    }
}
