// Stand-in for WorkManager's Data (copy constructor, EMPTY). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package work

class Data(@JvmField val values: Map<String, Any?>) {
    constructor(other: Data) : this(HashMap(other.values))

    companion object {
        @JvmField val EMPTY = Data(emptyMap())
    }
}
