// Stand-in for compose-ui's Android-only androidx.compose.ui.input.pointer.PointerInteropFilter
// (absent from ui-desktop): hands a gesture's MotionEvents to a view's touch handler.
package androidx.compose.ui.input.pointer

import android.view.MotionEvent

/** Whether the current gesture goes to the view. */
enum class DispatchToViewState { Unknown, Dispatching, NotDispatching }

/** Holds the touch handler [onTouchEvent] that decides, on ACTION_DOWN, whether the view takes the gesture. */
class PointerInteropFilter {
    lateinit var onTouchEvent: (MotionEvent) -> Boolean

    /** Whether the view asked its parents not to intercept the gesture. */
    var disallowIntercept = false
}
