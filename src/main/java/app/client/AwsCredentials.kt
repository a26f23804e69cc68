package app.client

/**
 * Temporary AWS credentials returned by Cognito GetCredentialsForIdentity.
 */
data class AwsCredentials(
    val accessKeyId: String,
    val secretKey: String,
    val sessionToken: String,
    val expirationEpochSec: Long
)
