package app.admin

import app.auth.AwaitingApproval
import app.auth.AwaitingConfirmation
import app.auth.Rejected
import app.auth.Unavailable
import app.cart2.AuthState
import app.cart2.AuthViewModel
import app.cart2.signInError
import auth.AuthRepository
import auth.AuthResult
import auth.CodeAlreadyUsed
import auth.CodeLoginAction
import auth.ErrorResult
import auth.LoginError
import auth.LoginStatus
import auth.LoginSuccess
import auth.RegisterResult
import auth.SuccessResult
import auth.registerCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

// The QR screens' code handlers (AdminScreenLambda passes viewModel::signInWithQrCode and
// viewModel::registerWithQrCode to QrCodeScreen as suspend (String, String?) -> AuthResult).

/**
 * Signs in with an access [code] and optional [pin] through [CodeLoginAction] (which stores the
 * session). On success the gate is marked signed in and the post-login sync runs, as
 * [AuthViewModel.signInWithToken] does. PIN needed → [AwaitingConfirmation], wrong PIN →
 * [AwaitingApproval], 403 → [Rejected], unknown code → [Unavailable] ("Code not found"), code
 * already used → the register labels' message; a failed request gives the generic sign-in error.
 */
suspend fun AuthViewModel.signInWithQrCode(code: String, pin: String?): AuthResult {
    val result = try {
        // The request runs on the IO dispatcher, off the main thread.
        withContext(Dispatchers.IO) { CodeLoginAction(networkClient, code, pin)() }
    } catch (e: Throwable) {
        Timber.e(e)
        // Any thrown failure shows the generic sign-in error, not its own message.
        return ErrorResult(uiStrings().signInError)
    }
    return when (result) {
        is LoginSuccess -> {
            // The gate switches to the admin area before the sync starts.
            loadingState.value = AuthState.SignedIn
            syncAfterLogin()
            SuccessResult(result.session)
        }
        LoginStatus.PIN_REQUIRED -> AwaitingConfirmation
        LoginStatus.INVALID_PIN -> AwaitingApproval
        LoginStatus.ACCESS_DENIED -> Rejected
        LoginStatus.CODE_NOT_FOUND -> Unavailable
        is CodeAlreadyUsed -> ErrorResult(registerLabels().errorCodeAlreadyUsed)
        is LoginError -> ErrorResult(result.message)
    }
}

/**
 * Registers an access [code] with an optional [pin] (the server's default "0000" when blank) in the
 * current language, then signs in with it through [signInWithQrCode]. Already used and invalid
 * code show the register labels' messages for them, invalid PIN → [AwaitingApproval].
 */
suspend fun AuthViewModel.registerWithQrCode(code: String, pin: String?): AuthResult {
    // The code is registered with the current UI language as its locale.
    val locale = getLanguageValue()
    val result = withContext(Dispatchers.IO) { registerCoroutine(code, pin, null, locale, AuthRepository(0)) }
    return when (result) {
        is RegisterResult.Registered ->
            signInWithQrCode(code, pin?.trim()?.takeIf { it.isNotBlank() } ?: "0000")
        RegisterResult.AlreadyUsed -> ErrorResult(registerLabels().errorCodeAlreadyUsed)
        RegisterResult.InvalidCode -> ErrorResult(registerLabels().errorInvalidCode)
        // A rejected PIN at registration gives the same AwaitingApproval that a wrong PIN gives at
        // sign-in.
        RegisterResult.InvalidPin -> AwaitingApproval
        is RegisterResult.RegisterError -> ErrorResult(result.message)
    }
}
