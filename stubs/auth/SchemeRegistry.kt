// Stand-in for smithy-kotlin's AuthSchemeProvider lookup: the scheme for an id.
package auth

interface SchemeRegistry {
    fun schemeFor(scheme: String): AuthScheme
}
