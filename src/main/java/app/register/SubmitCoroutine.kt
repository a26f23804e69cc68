/*
 * Coroutine body that sends the current email and password values to the register action and maps
 * the status it returns onto the shared UI states.
 */
package app.register

import androidx.compose.runtime.MutableState
import app.analytics.screen.setChecked
import app.auth.RegisterAction
import app.cart2.ErrorState
import app.remote.LoginStatus
import kotlinx.coroutines.CoroutineScope

class SubmitCoroutine(
    private val action: RegisterAction,
    private val emailState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
    private val successState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val result = action(emailState.value, passwordState.value)
        // On success, false goes to setChecked for loading, the success flag is set and any
        // earlier error is cleared.
        if (result == LoginStatus.success) {
            setChecked(loadingState, false)
            successState.value = true
            errorState.value = null
        } else if (result != LoginStatus.idle && result is ErrorState) {
            setChecked(loadingState, false)
            errorState.value = result.message
        }
    }
}
