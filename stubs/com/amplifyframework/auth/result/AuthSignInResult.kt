// Stand-in for com.amplifyframework.auth.result.AuthSignInResult (AWS Amplify for Android): the outcome
// of signIn and confirmSignIn.
package com.amplifyframework.auth.result

import com.amplifyframework.auth.result.step.AuthNextSignInStep

/** Whether the user is now signed in, and what the sign-in needs next. */
data class AuthSignInResult(val isSignedIn: Boolean, val nextStep: AuthNextSignInStep)
