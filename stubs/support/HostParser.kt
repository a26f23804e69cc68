// Stand-in for smithy-kotlin's Host.parse; shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package support

object HostParser {
    /**
     * Returns the string unchecked, unlike smithy's Host.parse, which validates it into a Host.
     */
    @JvmStatic fun parse(host: String): Any = host
}
