/*
 * Click handler that checks the registration form in a fixed order. Only when every check passes
 * does it pass true to setChecked for loading and launch SubmitCoroutine on the given scope, using
 * the same states.
 */
package app.register

import androidx.compose.runtime.MutableState
import app.analytics.screen.setChecked
import app.auth.RegisterAction
import app.i18n.RegisterLabels
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ValidateAction(
    private val labels: RegisterLabels,
    private val scope: CoroutineScope,
    private val passwordState: MutableState<String>,
    private val confirmState: MutableState<String>,
    private val acceptedState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val userRepository: RegisterAction,
    private val emailState: MutableState<String>,
    private val successState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        val password = passwordState.value
        val confirmPassword = confirmState.value
        val accepted = acceptedState.value
        // Only the first failing check is reported, in the order consent, length, match. For
        // example, an unaccepted form with a 5-character password shows only the consent message.
        // When all checks pass, any earlier error is cleared.
        errorState.value = if (!accepted) labels.consentRequired
        else if (password.length < 8) labels.passwordTooShort
        else if (password != confirmPassword) labels.passwordMismatch
        else null
        if (errorState.value == null) {
            // Loading is set before the launch; it is SubmitCoroutine that later passes false for
            // it.
            setChecked(loadingState, true)
            scope.launch(
                block = SubmitCoroutine(userRepository, emailState, passwordState, loadingState, successState, errorState)
            )
        }
    }
}
