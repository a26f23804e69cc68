// Stand-in for smithy-kotlin's AuthOption constructor (http-auth, not served) under the name
// app.orders.ui.AuthSchemeOptions that S3ExpressAuthResolver calls from Java.
package app.orders.ui

import auth.AuthScheme
import util.Attributes

object AuthSchemeOptions {
    @JvmStatic
    fun create(schemeId: String, attributes: Attributes): AuthScheme = Option(schemeId, attributes)

    private data class Option(override val schemeId: String, override val attributes: Attributes) : AuthScheme
}
