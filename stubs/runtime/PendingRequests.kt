// Stand-in for a map of pending requests by key, locked on itself. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package runtime

class PendingRequests {
    @JvmField val entries: MutableMap<String, Any?> = HashMap()
}
