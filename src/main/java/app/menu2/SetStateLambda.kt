/*
 * Callback that writes the captured dish, which may be null, into the given state. Every mode
 * makes the same write.
 */
package app.menu2

import androidx.compose.runtime.MutableState
import app.menu.DishSummary

class SetStateLambda(private val value: DishSummary?, private val state: MutableState<DishSummary?>, private val mode: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> state.setValue(value)
            else -> state.setValue(value)
        }
    }
}
