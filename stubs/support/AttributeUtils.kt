// Stand-in for smithy-kotlin's Attributes helpers (toMutableAttributes, merge), for app.messaging.ApiClient.
package support

object AttributeUtils {
    @JvmStatic fun toMutableAttributes(attributes: Map<String, Any?>): MutableMap<String, Any?> = LinkedHashMap(attributes)

    @JvmStatic fun merge(into: MutableMap<String, Any?>, from: Map<String, Any?>) = into.putAll(from)
}
