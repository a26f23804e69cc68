// Stand-in for com.amplifyframework.AmplifyException (AWS Amplify for Android, an AAR no registry here
// serves): the base of Amplify's errors, a message plus a recovery suggestion.
package com.amplifyframework

/** An Amplify error: [message] says what went wrong, [recoverySuggestion] what the user may do about it. */
open class AmplifyException(
    message: String,
    cause: Throwable?,
    val recoverySuggestion: String,
) : Exception(message, cause)
