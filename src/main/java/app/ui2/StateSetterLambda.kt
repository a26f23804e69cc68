/*
 * Writes an incoming value into a captured MutableState, with a conversion chosen by mode. Mode 7
 * upper-cases a string, mode 10 stores a new Configuration built from the given one, and mode 11
 * stores the result of r9.i_2.f0. Modes above 11 read the state instead of writing it.
 */
package app.ui2

import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import app.menu.DishProductAttrs
import java.util.Locale

class StateSetterLambda(
    val state: MutableState<Any?>,
    val mode: Int
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (mode) {
            0 -> state.value = value as DishProductAttrs
            1 -> state.value = value
            2 -> state.value = value
            3 -> state.value = value
            4 -> state.value = value
            5 -> state.value = value
            6 -> state.value = value
            // Locale.ROOT makes the upper-casing independent of the device locale, so the same
            // input always gives the same result.
            7 -> state.value = (value as String).uppercase(Locale.ROOT)
            8 -> state.value = value
            9 -> state.value = value
            // A fresh Configuration is stored, so later changes to the object passed in do not
            // reach the state.
            10 -> state.value = Configuration(value as Configuration)
            11 -> state.value = r9.i_2.f0(400, value as String)
            else -> {
                // Semantics block: the property is only set for a non-blank state value
                val receiver = value as b1.k
                // The state must hold text here; a null or non-text value throws at the cast.
                if (!(state.value as CharSequence).isBlank()) {
                    receiver.n(b1.r_2.D, state.value as String)
                }
            }
        }
    }
}
