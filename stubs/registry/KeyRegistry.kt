// Stand-in for Tink's Registry.newKeyData; shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package registry

object KeyRegistry {
    /**
     * Always null here; Tink returns the new key data or throws.
     */
    @JvmStatic fun newKeyData(template: keysets.KeyTemplateSpec): Any? = null
}
