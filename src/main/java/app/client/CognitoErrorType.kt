package app.client

/**
 * The service error name, e.g. "NotAuthorizedException", under the name CognitoAuthClient reads.
 */
internal val CognitoException.type: String
    get() = errorType
