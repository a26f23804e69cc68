// Stand-in for smithy-kotlin's AuthSchemeId.toString, for app.adapters.KindTaggedHolder.
package authids

object SchemeIdText {
    @JvmStatic fun describe(schemeId: String): String = "AuthSchemeId(id=$schemeId)"
}
