// Stand-in for smithy-kotlin's AWS Credentials (aws.smithy.kotlin.runtime.auth.awscredentials, whose
// artifact is not served) under the names app.orders.ui.CredentialsFactory builds it with: the keys,
// the optional session token and expiry (smithy's Instant, runtime-core), and extra attributes (region
// and account id under their attribute keys).
package app.remote

import aws.smithy.kotlin.runtime.collections.AttributeKey
import aws.smithy.kotlin.runtime.collections.Attributes

typealias Timestamp = aws.smithy.kotlin.runtime.time.Instant

data class Credentials(
    val accessKeyId: String,
    val secretAccessKey: String,
    val sessionToken: String?,
    val expiration: Timestamp?,
    val attributes: Attributes,
)

object CredentialsBuilder {
    fun build(accessKeyId: String, secretAccessKey: String, sessionToken: String?, expiration: Timestamp?, extra: Attributes) =
        Credentials(accessKeyId, secretAccessKey, sessionToken, expiration, extra)
}

object RegionKeys {
    val region: AttributeKey<String> = AttributeKey("aws.smithy.kotlin#AwsRegion")
}

object AccountKeys {
    val account: AttributeKey<String> = AttributeKey("aws.smithy.kotlin#AwsAccountId")
}
