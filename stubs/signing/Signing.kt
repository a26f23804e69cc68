// Stand-ins for smithy-kotlin's AWS signing: the signer, its request (credentials, date, region,
// service) and the default SHA-256 HMAC digest supplier.
package signing

import aws.smithy.kotlin.runtime.time.Instant
import functions.HashSupplier

interface Signer

class SigningRequest(
    @JvmField val credentials: Any?,
    @JvmField val signingDate: Instant,
    @JvmField val region: String,
    @JvmField val service: String,
)

object DefaultDigest {
    @JvmField val INSTANCE: HashSupplier = HashSupplier { "HmacSHA256" }
}
