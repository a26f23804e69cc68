// Stand-in for the minified members of Compose library types (material3's ColorScheme n0.G0_2, the
// runtime's MutableFloatState p0.Y and ComposableLambda x0.a_2, animation's ContentTransform U.v_2) as compiled code in app.ui calls
// them. The types are typealiases of the real ones, so each member is an extension here (extensions
// in n0/p0 would need an import the first-commit files lack).
package app.ui

import androidx.compose.animation.ContentTransform
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState

/** ColorScheme.onPrimary, as the packed color value compiled code passes on. */
internal val ColorScheme.b: Long get() = onPrimary.value.toLong()

/** MutableFloatState's setter: floatValue = [value]. */
internal fun MutableFloatState.e(value: Float) {
    floatValue = value
}

/** ComposableLambda's three-argument invoke(p1, p2, p3, composer, changed). */
internal fun androidx.compose.runtime.internal.ComposableLambda.h(
    p1: Any?,
    p2: Any?,
    p3: Any?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
): Any? = invoke(p1, p2, p3, composer, changed)

/** ContentTransform's target z-index, as the float state compiled code reads it. */
internal val ContentTransform.c: FloatState
    get() = object : FloatState {
        override val floatValue: Float get() = targetContentZIndex
    }

/** FloatState's getter: floatValue. */
internal fun FloatState.d(): Float = floatValue
