/*
 * Supplies the body of a dialog column as an object taking the column scope, a composer and a
 * changed mask, and picks its content by kind.
 */
package app.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import p0.p_2

/** Dialog body content; kind 2 is the due date picker's calendar, showing [state]. */
class ScreenLambda(private val kind: Int, private val state: Any?) : (ColumnScope, p_2, Int) -> Unit {
    /**
     * DatePicker is an experimental Material 3 API, hence the opt-in.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: p_2, changed: Int) {
        // The scope is not used. The body runs in the given composer with the caller's mask.
        val body: @Composable () -> Unit = when (kind) {
            // When kind is 2, state must be a DatePickerState or the cast throws.
            2 -> {
                { DatePicker(state = state as DatePickerState) }
            }
            else -> error("ScreenLambda kind $kind")
        }
        (body as (p_2, Int) -> Unit)(composer, changed)
    }
}
