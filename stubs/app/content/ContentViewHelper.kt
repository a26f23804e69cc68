// Stand-in for the helper that applies a LongSparseArray of updates to a view; shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.content

import android.util.LongSparseArray

object ContentViewHelper {
    @JvmStatic fun applyUpdates(view: ContentView?, updates: LongSparseArray<*>?) {}
}
