// Stand-in for WorkManager's SystemIdInfo. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package workdb

class SystemIdInfo(@JvmField val workSpecId: String, @JvmField val systemId: Int)
