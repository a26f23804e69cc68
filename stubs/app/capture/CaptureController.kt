// Stand-in for CameraX's Camera2CameraControlImpl (its callback sets, sequence number); shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.capture

class CaptureController {
    @JvmField val callbacks = Callbacks()

    fun sequenceNumber(): Long = 0L

    class Callbacks {
        @JvmField val callbackSet: Any = HashSet<Any?>()
        @JvmField val callbackMap: Any = android.util.ArrayMap<Any?, Any?>()
    }
}
