// Stand-in for compose-ui's Android-only androidx.compose.ui.platform.AndroidUiDispatcher (absent
// from ui-desktop): the main-thread dispatcher that also runs Choreographer frame callbacks.
package androidx.compose.ui.platform

import android.os.Handler
import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/** Dispatches on [handler]'s thread; frame callbacks go to [choreographer]. */
class AndroidUiDispatcher(val choreographer: Choreographer, private val handler: Handler) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // Posts each block; Android's batches them in one queue.
        handler.post(block)
    }

    fun postFrameCallback(callback: Choreographer.FrameCallback) {
        choreographer.postFrameCallback(callback)
    }

    fun removeFrameCallback(callback: Choreographer.FrameCallback) {
        choreographer.removeFrameCallback(callback)
    }
}
