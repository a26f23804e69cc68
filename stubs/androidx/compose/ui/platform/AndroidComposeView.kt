// Stand-in for compose-ui's Android-only androidx.compose.ui.platform.AndroidComposeView (absent
// from ui-desktop): the Android view that hosts a composition, as the app's code reaches it (a View
// with a Context, and its snapshotObserver).
package androidx.compose.ui.platform

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.lifecycle.LifecycleOwner

/** The Android view of a composition. */
open class AndroidComposeView(context: Context) : ViewGroup(context) {
    /**
     * Places nothing here; Android's version lays out the composition.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    }

    /** The view group that holds the composition's Android views (AndroidViewsHandler): shape only, this view. */
    fun `getAndroidViewsHandler$ui_release`(): ViewGroup = this

    /** The observer that records the state reads of layout, measure and draw. */
    val snapshotObserver: OwnerSnapshotObserver = OwnerSnapshotObserver { command -> post { command() } }

    /**
     * OwnerSnapshotObserver: hands on to a snapshot state observer; its changes are scheduled with
     * [onChangedExecutor].
     */
    class OwnerSnapshotObserver(onChangedExecutor: (() -> Unit) -> Unit) {
        /**
         * Starts at once, not on attach.
         */
        private val observer = SnapshotStateObserver(onChangedExecutor).also { it.start() }

        /** observeReads: runs [block], calling [onChanged] with [target] when a state it read changes. */
        fun <T : Any> a(target: T, onChanged: (T) -> Unit, block: () -> Unit) {
            observer.observeReads(target, onChanged, block)
        }
    }

    /** The lifecycle owner of the view tree the view is attached to. */
    class ViewTreeOwners(val lifecycleOwner: LifecycleOwner)
}
