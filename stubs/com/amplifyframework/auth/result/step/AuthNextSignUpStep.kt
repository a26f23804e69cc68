// Stand-in for com.amplifyframework.auth.result.step.AuthNextSignUpStep (AWS Amplify for Android): the
// next step reported with a sign-up result.
package com.amplifyframework.auth.result.step

/** Wraps the [signUpStep] that a sign-up reports next. */
data class AuthNextSignUpStep(val signUpStep: AuthSignUpStep)
