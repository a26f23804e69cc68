package auth

import app.client.CognitoException
import app.client.CognitoTokens

/**
 * Whether the ID token is within 120 s of its expiry: [CognitoTokens.isExpiring] in the call form
 * SessionManager uses.
 */
internal fun CognitoTokens.isExpiring(nowSeconds: Long): Boolean = CognitoTokens.isExpiring(this, nowSeconds)

/**
 * The service error name, e.g. "NotAuthorizedException", under the name SessionManager reads.
 */
internal val CognitoException.code: String
    get() = errorType
