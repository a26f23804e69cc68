// Stand-in for smithy-kotlin's aws.smithy.kotlin.runtime.identity.Identity (runtime-auth, not served here)
// under the name auth.Identity: shape only, nothing in the app reads its members.
package auth

import util.Attributes

interface Identity {
    val attributes: Attributes
}
