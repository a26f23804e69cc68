package app.auth

import app.cart2.RegisterResult
import app.remote.LoginStatus

/**
 * The register form's sign-up (called by app.register.SubmitCoroutine with the email and password):
 * [LoginStatus.success] when the account waits for the emailed code, the [RegisterResult.Error]
 * (app.cart2.ErrorState) when refused, [LoginStatus.idle] when the sign-up signed in at once and the
 * auth gate leaves the form.
 */
class RegisterAction(private val signUp: suspend (String, String) -> RegisterResult) {
    /**
     * The return type is Any because an Error result is returned as it is, while the other two
     * outcomes are mapped to LoginStatus values.
     */
    suspend operator fun invoke(email: String, password: String): Any =
        when (val result = signUp(email, password)) {
            RegisterResult.ConfirmationRequired -> LoginStatus.success
            is RegisterResult.Error -> result
            RegisterResult.Success -> LoginStatus.idle
        }
}
