// Stand-in for compose-ui's toMotionEventScope (hands the event as a MotionEvent to a callback). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package pointer

import androidx.compose.ui.geometry.Offset

object MotionEventAdapter {
    @JvmStatic fun dispatch(event: PointerEvent, offset: Offset, callback: Any, cancel: Boolean) {}
}
