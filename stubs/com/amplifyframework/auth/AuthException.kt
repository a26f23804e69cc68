// Stand-in for com.amplifyframework.auth.AuthException (AWS Amplify for Android): the base of the
// Auth category's errors, which the app shows through their message.
package com.amplifyframework.auth

import com.amplifyframework.AmplifyException

/** An error of Amplify Auth; the subclasses name the service or state error. */
open class AuthException(
    message: String,
    recoverySuggestion: String,
    cause: Throwable? = null,
) : AmplifyException(message, cause, recoverySuggestion)
