package app.client

import auth.JwtParser
import kotlinx.serialization.Serializable

/**
 * Cognito user pool tokens.
 */
@Serializable(with = CognitoTokensSerializer::class)
data class CognitoTokens(
    val idToken: String,
    val accessToken: String,
    val refreshToken: String? = null,
    val clientId: String = "YOUR_COGNITO_APP_CLIENT_ID",
    val userPoolId: String = "YOUR_COGNITO_USER_POOL_ID",
) {
    companion object {
        /**
         * Whether this ID token is within 120 s of its `exp` claim (or already past it).
         * A missing or unparsable `exp` counts as expiring.
         */
        fun isExpiring(tokens: CognitoTokens, nowSeconds: Long): Boolean {
            // A missing or non-numeric exp becomes 0, which the next line treats as expired.
            val exp = JwtParser.claim(tokens.idToken, "exp")?.toLongOrNull() ?: 0L
            // Example: with exp 1000, nowSeconds 880 or later returns true.
            return exp == 0L || nowSeconds >= exp - 120L
        }
    }
}
