// Stand-in for OkHttp's Headers (get); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package httpclient

class HeaderSet(private val values: Map<String, String> = emptyMap()) {
    operator fun get(name: String): String? = values.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value
}
