// Stand-in for Tink's KeyTemplate (its output prefix type); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package keysets

class KeyTemplateSpec(private val prefixType: PrefixKind) {
    fun getOutputPrefixType(): PrefixKind = prefixType
}
