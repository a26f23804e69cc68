// Stand-in for com.amplifyframework.auth.result.AuthSignUpResult (AWS Amplify for Android): the outcome
// of signUp and confirmSignUp.
package com.amplifyframework.auth.result

import com.amplifyframework.auth.result.step.AuthNextSignUpStep

/** Whether the sign-up is complete, what it needs next, and the new account's user id. */
data class AuthSignUpResult(
    val isSignUpComplete: Boolean,
    val nextStep: AuthNextSignUpStep,
    val userId: String?,
)
