// Stand-in for smithy-kotlin's AuthOption factory (of: an option from a scheme id and attributes), for app.messaging.ApiClient.
package auth

import authmodel.AuthOption

object AuthOptions {
    @JvmStatic fun of(schemeId: String, attributes: Map<String, Any?>): AuthOption = AuthOption(schemeId, attributes)
}
