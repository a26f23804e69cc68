// Stand-in for androidx.customview.poolingcontainer's PoolingContainer facade under the minified name
// I7_2 (the library is not served here): `a(view)` is the view's listener holder, whose `a` is the
// list of its PoolingContainerListeners.
package app.analytics.screen

import android.view.View
import java.util.WeakHashMap

/** PoolingContainer. */
object I7_2 {
    private val holders = WeakHashMap<View, Holder>()

    /** The pooling-container listener holder of [view], made on first use. */
    @JvmStatic
    fun a(view: View): Holder = synchronized(holders) { holders.getOrPut(view) { Holder() } }

    /** PoolingContainerListenerHolder: [a] holds the listeners. */
    class Holder {
        @JvmField val a: ArrayList<t.a_2> = ArrayList()
    }
}
