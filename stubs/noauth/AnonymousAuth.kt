// Stand-in for smithy-kotlin's AnonymousAuthScheme ("smithy.api#noAuth").
package noauth

import auth.AuthScheme
import aws.smithy.kotlin.runtime.collections.emptyAttributes
import util.Attributes

/**
 * One shared INSTANCE, with no attributes.
 */
class AnonymousAuth private constructor() : AuthScheme {
    override val schemeId: String = "smithy.api#noAuth"
    override val attributes: Attributes = emptyAttributes()
    companion object { @JvmField val INSTANCE = AnonymousAuth() }
}
