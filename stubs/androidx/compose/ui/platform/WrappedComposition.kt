// Stand-in for compose-ui's Android-only androidx.compose.ui.platform.WrappedComposition (absent
// from ui-desktop): the composition of an AndroidComposeView, applied once its lifecycle is created
// and disposed with it.
package androidx.compose.ui.platform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Wraps [original]; [lastContent] is applied when the observed lifecycle reaches CREATED. */
class WrappedComposition(val owner: AndroidComposeView, val original: Composition) : Composition, LifecycleEventObserver {
    var disposed = false
    var addedToLifecycle: Lifecycle? = null
    var lastContent: @Composable () -> Unit = {}

    override val hasInvalidations: Boolean get() = original.hasInvalidations
    override val isDisposed: Boolean get() = original.isDisposed

    /**
     * Applies at once; Android's waits for the owner's lifecycle to be created first.
     */
    override fun setContent(content: @Composable () -> Unit) {
        lastContent = content
        if (!disposed) original.setContent(content)
    }

    override fun dispose() {
        if (!disposed) {
            disposed = true
            addedToLifecycle?.removeObserver(this)
        }
        original.dispose()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dispose()
        } else if (event == Lifecycle.Event.ON_CREATE && !disposed) {
            original.setContent(lastContent)
        }
    }
}
