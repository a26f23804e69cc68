// Stand-in for smithy-kotlin's anonymous-auth option builder ($default mask form). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package auth

import authmodel.AuthOption

object FallbackAuthOptions {
    @JvmStatic fun create(a: Any?, b: Any?, c: Any?, mask: Int): AuthOption = AuthOption("smithy.api#noAuth")
}
