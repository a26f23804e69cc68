// Stand-in for com.amplifyframework.auth.result.AuthSignOutResult (AWS Amplify for Android): the outcome
// of signOut, which the app does not read.
package com.amplifyframework.auth.result

/** A finished sign-out. */
open class AuthSignOutResult
