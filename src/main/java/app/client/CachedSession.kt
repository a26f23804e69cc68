package app.client

/**
 * The identity-pool credentials CognitoAuthClient caches and S3Client signs with; they are
 * [AwsCredentials].
 */
typealias CachedSession = AwsCredentials

/**
 * Expiry in epoch seconds, under the name CognitoAuthClient reads.
 */
internal val AwsCredentials.expiry: Long
    get() = expirationEpochSec

/**
 * The secret key, under the name S3Client signs with.
 */
internal val AwsCredentials.secretAccessKey: String
    get() = secretKey

/**
 * Drops the cached credentials that all CognitoAuthClients share, so the next refreshTokens()
 * exchanges the ID token again; the identity id is kept.
 */
internal fun CognitoAuthClient.invalidate() {
    // This clears a companion field, so it affects every client, not just the receiver.
    CognitoAuthClient.cachedTokens = null
}
