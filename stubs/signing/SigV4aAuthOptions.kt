// Stand-in for smithy-kotlin's sigv4a auth option builder ($default mask form). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package signing

import authmodel.AuthOption

object SigV4aAuthOptions {
    @JvmStatic fun create(a: Any?, b: Any?, c: Any?, mask: Int): AuthOption = AuthOption("aws.auth#sigv4a")
}
