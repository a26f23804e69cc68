// Stand-in for compose-ui's Android-only androidx.compose.ui.platform.AndroidUiFrameClock (absent
// from ui-desktop): the MonotonicFrameClock that waits for the next Choreographer frame.
package androidx.compose.ui.platform

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.suspendCancellableCoroutine

/** Runs each frame request on [choreographer]'s next frame; a cancelled request removes its callback. */
class AndroidUiFrameClock(val choreographer: Choreographer) : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
        suspendCancellableCoroutine { cont ->
            val callback = Choreographer.FrameCallback { nanos -> cont.resumeWith(runCatching { onFrame(nanos) }) }
            choreographer.postFrameCallback(callback)
            cont.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
        }
}
