/*
 * Unless enabled is 0, sets controller to 1 via e, then calls b toward 0 with d_2.s(500).
 */
package app.login

import V.c_2
import V.d_2
import androidx.compose.runtime.MutableState as U_2

class ShortPulseRoutine(
    private val controller: c_2,
    private val enabled: U_2<Int>,
) {
    suspend fun pulse() {
        if (enabled.value == 0) return
        controller.e(1f)
        controller.b(0f, d_2.s(500))
    }
}
