// Stand-in for androidx RecyclerView (not served) with the minified members app.wrappers.TaggedWrapper
// calls: I0 the item animator, L the recycler, e(holder) and R() (post the animation run). Shape only.
package androidx.recyclerview.widget

import recycler.ItemHolder

class RecyclerView {
    class Recycler { fun unscrap(holder: ItemHolder) {} }
    @JvmField var I0: Any? = null
    @JvmField val L = Recycler()
    fun e(holder: ItemHolder) {}
    fun R() {}
}
