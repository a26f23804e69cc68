// Stand-in for WorkManager's Data (copy constructor, EMPTY), for app.messaging.ApiClient.
package work

class Data(@JvmField val values: Map<String, Any?>) {
    constructor(other: Data) : this(HashMap(other.values))

    companion object {
        @JvmField val EMPTY = Data(emptyMap())
    }
}
