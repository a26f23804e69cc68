// Stand-in for smithy-kotlin's AuthSchemeProvider lookup (getAuthScheme); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package authresolve

import authcore.SchemeSpec

interface SchemeLookup {
    fun getAuthScheme(schemeId: String): SchemeSpec
}
