// Stand-in for com.amplifyframework.auth.cognito.exceptions.invalidstate.SignedInException (AWS Amplify
// for Android): signIn was called while a user is already signed in.
package com.amplifyframework.auth.cognito.exceptions.invalidstate

import com.amplifyframework.auth.exceptions.InvalidStateException

/** A user is already signed in; sign out before signing in again. */
class SignedInException(
    message: String = "There is already a user signed in.",
    recoverySuggestion: String = "Sign out the user before calling sign in.",
) : InvalidStateException(message, recoverySuggestion)
