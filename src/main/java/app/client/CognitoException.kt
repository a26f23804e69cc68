/*
 * IOException subtype that keeps Cognito's error type next to the message.
 */
package app.client

import java.io.IOException

internal class CognitoException(val errorType: String, message: String) : IOException(message)
