package app.admin

import android.app.Activity
import app.cart2.AuthViewModel
import app.cart2.RegisterResult
import com.amplifyframework.kotlin.core.Amplify
import timber.log.Timber

// The auth screens' names for AuthViewModel's sign-in and sign-up calls. They live in app.admin, where
// the auth gate (AdminScreenLambda) and its compiled bridges call them, so they resolve there without
// imports; each is the only declaration of its name, so callable references to them are unambiguous.

/** Email and password sign-in: [AuthViewModel.signInAndSync], whose error message is thrown. */
suspend fun AuthViewModel.signInWithPassword(email: String, password: String) {
    // signInAndSync returns its failure as a message instead of throwing, and this throw lets the
    // sign-in screen show it.
    val error = signInAndSync(email, password)
    if (error != null) throw IllegalStateException(error)
}

/** The sign-in screen's submit ([signInWithPassword]); it shows the message of what this throws. */
suspend fun AuthViewModel.signIn(email: String, password: String) = signInWithPassword(email, password)

/** The register screen's sign-up: [AuthViewModel.signUpAccount]. */
suspend fun AuthViewModel.signUp(email: String, password: String): RegisterResult = signUpAccount(email, password)

/** The register screen's code confirmation, which then signs in: [AuthViewModel.confirmSignUpAndSignIn]. */
suspend fun AuthViewModel.confirmSignUp(email: String, code: String, password: String): String? =
    confirmSignUpAndSignIn(email, code, password)

/** The register screen's Google sign-up: [AuthViewModel.signInWithCustomChallenge]. */
suspend fun AuthViewModel.signUpWithGoogle(activity: Activity): String? = signInWithCustomChallenge(activity)

/**
 * Confirms a sign-up's emailed code without signing in; null when confirmed, else the message to
 * show. Trimming and messages are those of [AuthViewModel.confirmSignUpAndSignIn].
 */
suspend fun AuthViewModel.confirmSignUpCode(email: String, code: String): String? {
    return try {
        // Both fields are trimmed, so stray spaces around a pasted code don't fail the
        // confirmation.
        val result = Amplify.Auth.confirmSignUp(email.trim(), code.trim())
        // An unfinished sign-up reports the next step that the service asks for.
        if (result.isSignUpComplete) null else "${registerLabels().signUpFailed}: ${result.nextStep.signUpStep}"
    } catch (e: Throwable) {
        // Any failure, network ones included, is logged and becomes a message instead of escaping
        // to the caller.
        Timber.e(e)
        errorMessageOr(registerLabels().signUpFailed, e)
    }
}
