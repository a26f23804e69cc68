// Stand-in for compose-ui's Android-only androidx.compose.ui.platform.AndroidComposeView (absent
// from ui-desktop): the Android view that hosts a composition, as the app's code reaches it (a View
// with a Context).
package androidx.compose.ui.platform

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner

/** The Android view of a composition. */
open class AndroidComposeView(context: Context) : ViewGroup(context) {
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    }

    /** The lifecycle owner of the view tree the view is attached to. */
    class ViewTreeOwners(val lifecycleOwner: LifecycleOwner)
}
