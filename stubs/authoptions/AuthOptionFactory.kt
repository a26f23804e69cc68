// Stand-in for smithy-kotlin's AuthOption(schemeId, attributes); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package authoptions

object AuthOptionFactory {
    @JvmStatic fun create(schemeId: String, attributes: Any): Any = authmodel.AuthOption(schemeId)
}
