// Stand-in for smithy-kotlin's ValuesMapBuilder (values: the names and their values). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package valuemaps

class ValuesBuilder(initialCapacity: Int, caseInsensitive: Boolean) {
    /**
     * Keys stay case-sensitive even when caseInsensitive is set, unlike smithy-kotlin's builder.
     */
    @JvmField val values: MutableMap<String, List<Any?>> = LinkedHashMap(initialCapacity)
}
