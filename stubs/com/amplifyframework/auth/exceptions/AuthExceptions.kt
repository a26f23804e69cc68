// Stand-in for the Auth errors in com.amplifyframework.auth.exceptions (AWS Amplify for Android):
// the ones the in-memory user pool raises, with Amplify's wording.
package com.amplifyframework.auth.exceptions

import com.amplifyframework.auth.AuthException

/** The service refused the credentials, e.g. "Incorrect username or password.". */
class NotAuthorizedException(
    message: String = "Incorrect username or password.",
    recoverySuggestion: String = "Check the username and password and try again.",
    cause: Throwable? = null,
) : AuthException(message, recoverySuggestion, cause)

/** The call needs a signed-in user and there is none. */
class SignedOutException(
    message: String = "You are currently signed out.",
    recoverySuggestion: String = "Sign in before calling this API.",
) : AuthException(message, recoverySuggestion)

/** The call does not fit the current sign-in state. */
open class InvalidStateException(
    message: String = "Auth state is an invalid state, cannot process the request.",
    recoverySuggestion: String = "Operation performed is not a valid operation for the current auth state.",
) : AuthException(message, recoverySuggestion)
