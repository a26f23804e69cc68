// Stand-in for com.amplifyframework.kotlin.auth.KotlinAuthFacade (AWS Amplify for Android, Kotlin
// facade): Amplify.Auth's suspending calls, answered by the in-memory user pool.
package com.amplifyframework.kotlin.auth

import com.amplifyframework.auth.AuthSession
import com.amplifyframework.auth.AuthUser
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.options.AuthSignInOptions
import com.amplifyframework.auth.options.AuthSignUpOptions
import com.amplifyframework.auth.result.AuthSessionResult
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.auth.result.AuthSignOutResult
import com.amplifyframework.auth.result.AuthSignUpResult

/**
 * Amplify Auth as the app calls it: sign-up with an emailed code, confirmation, password or
 * custom-challenge sign-in, sign-out, and the session and user queries. Failures are thrown as
 * AuthException subclasses, as Amplify does.
 */
class KotlinAuthFacade internal constructor(private val pool: InMemoryUserPool) {
    suspend fun signUp(
        username: String,
        password: String?,
        options: AuthSignUpOptions = AuthSignUpOptions.builder().build(),
    ): AuthSignUpResult = pool.signUp(username, password, options.userAttributes)

    suspend fun confirmSignUp(username: String, confirmationCode: String): AuthSignUpResult =
        pool.confirmSignUp(username, confirmationCode)

    suspend fun signIn(
        username: String? = null,
        password: String? = null,
        options: AuthSignInOptions = AuthSignInOptions.defaults(),
    ): AuthSignInResult = pool.signIn(username, password, options)

    suspend fun confirmSignIn(challengeResponse: String): AuthSignInResult = pool.confirmSignIn(challengeResponse)

    suspend fun signOut(): AuthSignOutResult {
        pool.signOut()
        return AuthSignOutResult()
    }

    /**
     * Only the user-pool tokens are reported; Amplify's Cognito session also carries the identity
     * id and AWS credentials.
     */
    suspend fun fetchAuthSession(): AuthSession =
        AWSCognitoAuthSession(pool.isSignedIn(), AuthSessionResult(pool.userPoolTokens()))

    suspend fun getCurrentUser(): AuthUser = pool.authUser()
}
