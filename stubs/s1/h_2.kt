// Shape-only stand-in for Compose ui's Android-only AndroidViewHolder under its minified name s1.h_2
// (the view group that hosts an AndroidView): getView() the hosted view, `v0` its drawing flag.
// Only app.ui.wrap.ComposeActionLambda's draw case and (as interop.HostedViewHolder)
// app.dispatch2.DispatchLambda's detach case use it; nothing in the app runs those cases.
package s1

import android.content.Context
import android.view.View
import android.view.ViewGroup

open class h_2(context: Context, private val view: View) : ViewGroup(context) {
    @JvmField var v0: Boolean = false

    fun getView(): View = view

    /**
     * Lays out nothing, unlike Compose's holder, which places the hosted view.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) = Unit
}
