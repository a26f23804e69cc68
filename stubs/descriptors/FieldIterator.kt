// Stand-in for smithy-kotlin's Deserializer.FieldIterator. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package descriptors

interface FieldIterator {
    fun findNextFieldIndex(): Int?
    fun skipValue()
}
