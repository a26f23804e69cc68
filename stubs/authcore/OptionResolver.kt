// Stand-in for smithy-kotlin's AuthSchemeResolver; shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package authcore

import authresolve.ResolveInput
import authresolve.ResolveScope

interface OptionResolver {
    fun resolveAuthOptions(input: ResolveInput, scope: ResolveScope): Any
}
