// Stand-in for WorkManager's Constraints (its fields; NONE). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package work

import app.work.coroutine.NetworkType

class Constraints(@JvmField val kind: Int) {
    @JvmField var requiredNetworkType = NetworkType.NOT_REQUIRED
    @JvmField var requiresCharging = false
    @JvmField var requiresDeviceIdle = false
    @JvmField var requiresBatteryNotLow = false
    @JvmField var requiresStorageNotLow = false
    @JvmField var triggerContentUpdateDelay = -1L
    @JvmField var triggerMaxContentDelay = -1L
    @JvmField var contentUriTriggers = ContentUriTriggers()

    companion object {
        @JvmField val NONE = Constraints(0)
    }
}
