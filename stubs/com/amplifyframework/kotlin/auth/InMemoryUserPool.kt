// Stand-in for the Cognito user pool behind Amplify Auth (AWS; no service can be had here): the
// accounts live in this process's memory, and no mail is sent - the confirmation code of each sign-up
// is random and written to the log (System.out and android.util.Log, tag "AmplifyAuth").
package com.amplifyframework.kotlin.auth

import android.util.Log
import androidx.credentials.CredentialManager
import com.amplifyframework.auth.AuthUser
import com.amplifyframework.auth.AuthUserAttribute
import com.amplifyframework.auth.AuthUserAttributeKey
import com.amplifyframework.auth.cognito.AWSCognitoUserPoolTokens
import com.amplifyframework.auth.cognito.exceptions.invalidstate.SignedInException
import com.amplifyframework.auth.cognito.exceptions.service.CodeMismatchException
import com.amplifyframework.auth.cognito.exceptions.service.InvalidParameterException
import com.amplifyframework.auth.cognito.exceptions.service.UserNotConfirmedException
import com.amplifyframework.auth.cognito.exceptions.service.UserNotFoundException
import com.amplifyframework.auth.cognito.exceptions.service.UsernameExistsException
import com.amplifyframework.auth.cognito.options.AWSCognitoAuthSignInOptions
import com.amplifyframework.auth.cognito.options.AuthFlowType
import com.amplifyframework.auth.exceptions.InvalidStateException
import com.amplifyframework.auth.exceptions.NotAuthorizedException
import com.amplifyframework.auth.exceptions.SignedOutException
import com.amplifyframework.auth.options.AuthSignInOptions
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.auth.result.AuthSignUpResult
import com.amplifyframework.auth.result.step.AuthNextSignInStep
import com.amplifyframework.auth.result.step.AuthNextSignUpStep
import com.amplifyframework.auth.result.step.AuthSignInStep
import com.amplifyframework.auth.result.step.AuthSignUpStep
import java.security.SecureRandom
import java.util.Locale
import java.util.UUID

/**
 * The user pool that [KotlinAuthFacade] signs up and signs in against: every account signed up in
 * this process (email, password, confirmed flag, pending code), who is signed in, and the custom
 * challenge under way. Usernames match case-insensitively. The backend stand-in may read
 * [accounts], [find] and [currentUser].
 */
object InMemoryUserPool {
    /**
     * One account. [password] is null for an account made by a custom-challenge (Google) sign-in;
     * [confirmationCode] is the code that confirms the sign-up, null once [confirmed].
     */
    data class Account(
        val userId: String,
        val username: String,
        val email: String,
        val password: String?,
        val confirmed: Boolean,
        val confirmationCode: String?,
    )

    private const val TAG = "AmplifyAuth"
    private val lock = Any()
    private val random = SecureRandom()
    private val byName = LinkedHashMap<String, Account>()
    /**
     * Sign-in state is held only in this process, so a restart signs the user out, unlike Amplify,
     * which keeps the session on the device.
     */
    private var signedInKey: String? = null
    private var challengeKey: String? = null

    /** The accounts in sign-up order. */
    fun accounts(): List<Account> = synchronized(lock) { byName.values.toList() }

    /** The account of [username], if one was signed up. */
    fun find(username: String): Account? = synchronized(lock) { byName[key(username)] }

    /**
     * Makes the user-pool tokens of a sign-in for a username: the Cognito service that the backend
     * stand-in plays, which sets this when it starts. Without it a sign-in has no tokens.
     */
    @Volatile var tokenIssuer: ((String) -> AWSCognitoUserPoolTokens)? = null
    private var sessionTokens: AWSCognitoUserPoolTokens? = null

    /** The signed-in user's tokens, made at sign-in, or null. */
    internal fun userPoolTokens(): AWSCognitoUserPoolTokens? = synchronized(lock) { sessionTokens }

    /** The signed-in account, or null. */
    val currentUser: Account?
        get() = synchronized(lock) { signedInKey?.let { byName[it] } }

    internal fun signUp(username: String, password: String?, attributes: List<AuthUserAttribute>): AuthSignUpResult {
        if (username.isBlank()) throw InvalidParameterException("Username cannot be empty.")
        // Only an empty password is refused here; Cognito also applies the user pool's password
        // policy.
        if (password.isNullOrEmpty()) throw InvalidParameterException("Password cannot be empty.")
        val account = synchronized(lock) {
            val k = key(username)
            if (byName.containsKey(k)) throw UsernameExistsException()
            val email = attributes.firstOrNull { it.key == AuthUserAttributeKey.email() }?.value ?: username
            // Six random digits that never expire here, unlike a Cognito confirmation code, which
            // expires.
            val code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000))
            Account(UUID.randomUUID().toString(), username, email, password, false, code).also { byName[k] = it }
        }
        log("confirmation code for ${account.email}: ${account.confirmationCode} (no mail is sent)")
        return AuthSignUpResult(false, AuthNextSignUpStep(AuthSignUpStep.CONFIRM_SIGN_UP_STEP), account.userId)
    }

    internal fun confirmSignUp(username: String, code: String): AuthSignUpResult = synchronized(lock) {
        val k = key(username)
        val account = byName[k] ?: throw UserNotFoundException("Username/client id combination not found.")
        if (account.confirmed) {
            throw NotAuthorizedException("User cannot be confirmed. Current status is CONFIRMED", "Sign in instead.")
        }
        if (code != account.confirmationCode) throw CodeMismatchException()
        byName[k] = account.copy(confirmed = true, confirmationCode = null)
        AuthSignUpResult(true, AuthNextSignUpStep(AuthSignUpStep.DONE), account.userId)
    }

    /**
     * A password sign-in checks the password of a confirmed account; a custom-auth sign-in only
     * starts the challenge, which [confirmSignIn] answers.
     */
    internal fun signIn(username: String?, password: String?, options: AuthSignInOptions): AuthSignInResult {
        val flow = (options as? AWSCognitoAuthSignInOptions)?.authFlowType
        return synchronized(lock) {
            if (signedInKey != null) throw SignedInException()
            if (username.isNullOrBlank()) throw InvalidParameterException("Username cannot be empty.")
            val k = key(username)
            val account = byName[k]
            challengeKey = null
            if (flow == AuthFlowType.CUSTOM_AUTH || flow == AuthFlowType.CUSTOM_AUTH_WITHOUT_SRP) {
                if (account != null && !account.confirmed) throw UserNotConfirmedException()
                challengeKey = k
                AuthSignInResult(false, AuthNextSignInStep(AuthSignInStep.CONFIRM_SIGN_IN_WITH_CUSTOM_CHALLENGE))
            } else {
                if (account == null) throw UserNotFoundException()
                if (account.password == null || account.password != password) throw NotAuthorizedException()
                if (!account.confirmed) throw UserNotConfirmedException()
                signedInKey = k
                sessionTokens = tokenIssuer?.invoke(account.username)
                AuthSignInResult(true, AuthNextSignInStep(AuthSignInStep.DONE))
            }
        }
    }

    /**
     * The answer must be an ID token that the Credential Manager stand-in handed out for the
     * challenged username. A first Google sign-in makes the (confirmed, password-less) account.
     */
    internal fun confirmSignIn(answer: String): AuthSignInResult = synchronized(lock) {
        val k = challengeKey ?: throw InvalidStateException("Sign in has not been started.", "Call signIn first.")
        challengeKey = null
        val tokenOwner = CredentialManager.issuedTokenEmail(answer)
        if (tokenOwner == null || key(tokenOwner) != k) throw NotAuthorizedException()
        if (byName[k] == null) {
            byName[k] = Account(UUID.randomUUID().toString(), tokenOwner, tokenOwner, null, true, null)
        }
        signedInKey = k
        sessionTokens = tokenIssuer?.invoke(byName.getValue(k).username)
        AuthSignInResult(true, AuthNextSignInStep(AuthSignInStep.DONE))
    }

    internal fun signOut() = synchronized(lock) {
        signedInKey = null
        challengeKey = null
        sessionTokens = null
    }

    internal fun isSignedIn(): Boolean = synchronized(lock) { signedInKey != null }

    internal fun authUser(): AuthUser {
        val account = currentUser ?: throw SignedOutException()
        return AuthUser(account.userId, account.username)
    }

    private fun key(username: String): String = username.trim().lowercase(Locale.ROOT)

    private fun log(message: String) {
        println("$TAG: $message")
        // android.util.Log needs the Android runtime (Robolectric); plain JVM callers keep the line above.
        try {
            Log.i(TAG, message)
        } catch (_: Throwable) {
        }
    }
}
