// Stand-in for smithy-kotlin's AuthScheme (its scheme id); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package authschemes

interface SchemeHandler {
    fun schemeId(): String
}
