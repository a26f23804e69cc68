// Stand-in for the Cognito service errors in com.amplifyframework.auth.cognito.exceptions.service (AWS
// Amplify for Android): the ones the in-memory user pool raises, with Cognito's wording.
package com.amplifyframework.auth.cognito.exceptions.service

import com.amplifyframework.auth.AuthException

/** No account has this username: "User does not exist.". */
class UserNotFoundException(
    message: String = "User does not exist.",
    recoverySuggestion: String = "Make sure the username is correct or sign up first.",
) : AuthException(message, recoverySuggestion)

/** The account exists but its email code was never confirmed: "User is not confirmed.". */
class UserNotConfirmedException(
    message: String = "User is not confirmed.",
    recoverySuggestion: String = "Confirm the sign-up with the code that was sent.",
) : AuthException(message, recoverySuggestion)

/** Sign-up with a username that already has an account. */
class UsernameExistsException(
    message: String = "An account with the given email already exists.",
    recoverySuggestion: String = "Sign in, or sign up with another email.",
) : AuthException(message, recoverySuggestion)

/** A wrong confirmation code. */
class CodeMismatchException(
    message: String = "Invalid verification code provided, please try again.",
    recoverySuggestion: String = "Enter the code that was sent for this sign-up.",
) : AuthException(message, recoverySuggestion)

/** A missing or malformed request value, e.g. an empty username. */
class InvalidParameterException(
    message: String,
    recoverySuggestion: String = "Check the values passed to the call.",
) : AuthException(message, recoverySuggestion)
