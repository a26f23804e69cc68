// Stand-in for smithy-kotlin's auth option/scheme (http-auth, not served) under the name auth.AuthScheme:
// a scheme id and the attributes its signer reads.
package auth

import util.Attributes

interface AuthScheme {
    val schemeId: String
    val attributes: Attributes
}
