// Shape-only stand-in for androidx.fragment's Fragment (not served) under its minified name E_2, with
// the members FragmentNavigator's observer block (app.ui.wrap.ComposeActionLambda case 4) calls: its
// tag and its view lifecycle owner. Nothing in the app makes one.
package androidx.fragment.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

open class E_2(private val tag: String?, private val viewLifecycleOwner: LifecycleOwner) : Fragment() {
    fun getTag(): String? = tag

    /**
     * Unlike Fragment, never throws when no view exists.
     */
    fun getViewLifecycleOwner(): ViewOwner = ViewOwner(viewLifecycleOwner.lifecycle)

    /** The view lifecycle owner, as Java reads it. */
    class ViewOwner(private val lifecycle: Lifecycle) {
        fun getLifecycle(): Lifecycle = lifecycle
    }
}
