// Stand-in for foundation-layout's Android-only androidx.compose.foundation.layout.WindowInsetsHolder
// (absent from the desktop jar): the window insets of a view, listened to while any composable uses them.
package androidx.compose.foundation.layout

import android.view.View
import android.view.WindowInsets

/** The latest insets the view applied; the listener is set on the first accessor and removed after the last. */
class WindowInsetsHolder {
    private var accessors = 0

    var insets: WindowInsets? = null
        private set

    fun incrementAccessors(view: View) {
        if (accessors == 0) {
            view.setOnApplyWindowInsetsListener { v, applied ->
                insets = applied
                v.onApplyWindowInsets(applied)
            }
            if (view.isAttachedToWindow) view.requestApplyInsets()
        }
        accessors++
    }

    fun decrementAccessors(view: View) {
        accessors--
        if (accessors == 0) view.setOnApplyWindowInsetsListener(null)
    }
}
