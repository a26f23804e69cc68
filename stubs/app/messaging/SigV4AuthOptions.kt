// Stand-in for smithy-kotlin's sigv4 auth option builder ($default mask form; the flag: unsigned payload). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package app.messaging

import authmodel.AuthOption

object SigV4AuthOptions {
    @JvmStatic fun create(unsignedPayload: Boolean, a: Any?, b: Any?, c: Any?, mask: Int): AuthOption =
        AuthOption("aws.auth#sigv4", mapOf("unsignedPayload" to unsignedPayload))
}
