/*
 * Sets a shared Compose state to a fixed value chosen by the branch number, giving each caller a
 * no-argument setter. The value is an AuthScreen destination, null, true, false, or the negation
 * of the current Boolean.
 */
package app.admin

import androidx.compose.runtime.MutableState

class StateSetterFunction0(
    val state: MutableState<Any?>,
    val branch: Int,
) : () -> Unit {

    override fun invoke() {
        when (branch) {
            0 -> {
                // Branch numbers are not unique per value: 2 and 6 both select Register, and 1 and
                // 7 both select SignIn.
                state.value = AuthScreen.RegisterQr
            }
            1 -> {
                state.value = AuthScreen.SignIn
            }
            2 -> {
                state.value = AuthScreen.Register
            }
            3 -> {
                // Branches 3, 4 and 16 clear the state to null, which the state's readers must
                // accept.
                state.value = null
            }
            4 -> {
                state.value = null
            }
            5 -> {
                state.value = AuthScreen.SignInQr
            }
            6 -> {
                state.value = AuthScreen.Register
            }
            7 -> {
                state.value = AuthScreen.SignIn
            }
            8 -> {
                // From branch 8 on, the writes are plain Booleans; the state must already hold a
                // Boolean for branches 25 and 26 to work.
                state.value = false
            }
            9 -> {
                state.value = true
            }
            10 -> {
                state.value = false
            }
            11 -> {
                state.value = true
            }
            12 -> {
                state.value = true
            }
            13 -> {
                state.value = false
            }
            14 -> {
                state.value = true
            }
            15 -> {
                state.value = false
            }
            16 -> {
                state.value = null
            }
            17 -> {
                state.value = true
            }
            18 -> {
                state.value = false
            }
            19 -> {
                state.value = true
            }
            20 -> {
                state.value = false
            }
            21 -> {
                state.value = true
            }
            22 -> {
                state.value = false
            }
            23 -> {
                state.value = false
            }
            24 -> {
                state.value = false
            }
            25 -> {
                // Flips the stored Boolean, so true becomes false; a null or non-Boolean value
                // fails the cast.
                state.value = !(state.value as Boolean)
            }
            26 -> {
                state.value = !(state.value as Boolean)
            }
            27 -> {
                state.value = true
            }
            28 -> {
                state.value = false
            }
            else -> {
                // Any branch number above 28 or below 0 ends here and sets true.
                state.value = true
            }
        }
    }
}
