// Stand-in for com.amplifyframework.auth.result.step.AuthNextSignInStep (AWS Amplify for Android): the
// next step reported with a sign-in result.
package com.amplifyframework.auth.result.step

/** Wraps the [signInStep] that a sign-in reports next. */
data class AuthNextSignInStep(val signInStep: AuthSignInStep)
