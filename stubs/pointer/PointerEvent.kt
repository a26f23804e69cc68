// Stand-in for compose-ui's PointerEvent (changes, the internal event). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package pointer

class PointerEvent(@JvmField val changes: List<Any?>, @JvmField val internalPointerEvent: InternalPointerEvent?) {
    class InternalPointerEvent {
        @JvmField var suppressMovementConsumption = false
    }
}
