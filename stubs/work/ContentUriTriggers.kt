// Stand-in for WorkManager's ContentUriTriggers. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package work

class ContentUriTriggers {
    @JvmField val triggers: MutableSet<Any?> = HashSet()
}
