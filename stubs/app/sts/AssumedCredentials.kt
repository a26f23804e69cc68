// Stand-in for the AWS SDK STS response's credentials under the name app.credentials.AssumedCredentialsLog
// reads: the keys and their expiration (smithy-kotlin's Instant, served).
package app.sts

import aws.smithy.kotlin.runtime.time.Instant

class AssumedCredentials(
    @JvmField val accessKeyId: String,
    @JvmField val secretAccessKey: String,
    @JvmField val sessionToken: String?,
    @JvmField val expiration: Instant,
)
