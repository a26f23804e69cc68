// Stand-ins for smithy-kotlin's auth-option resolution (AuthSchemeProvider, its operation request and
// context).
package resolution

import util.Attributes

class OperationRequest(@JvmField val attributes: Attributes)

class ResolveContext

interface OptionsResolver {
    fun resolveOptions(operation: OperationRequest, context: ResolveContext): List<*>?
}
