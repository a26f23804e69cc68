// Stand-ins for RecyclerView parts (not served): ViewHolder, LayoutParams, the default item animator,
// the layout manager and the child-bounds callback of ViewBoundsCheck. Shape only.
package recycler

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

open class ItemHolder(@JvmField val itemView: View) {
    private var recyclable = true
    fun setRecyclable(value: Boolean) { recyclable = value }
    /**
     * Always false in this stub, unlike RecyclerView's ViewHolder, which reports whether the
     * holder was marked invalid.
     */
    fun isInvalid(): Boolean = false
}

class ItemLayoutParams(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height) {
    @JvmField val insets = Rect()
}

open class ItemAnimator {
    @JvmField val pendingAdditions = ArrayList<ItemHolder>()
    @JvmField val pendingRemovals = ArrayList<ItemHolder>()
    open fun animateMove(holder: ItemHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean = false
    open fun resetAnimation(holder: ItemHolder) {}
}

open class ListLayout {
    @JvmField var width: Int = 0
    open fun leftPadding(): Int = 0
    open fun rightPadding(): Int = 0
    open fun childAt(index: Int): View? = null
}

interface BoundsCallback {
    fun parentStart(): Int
    fun parentEnd(): Int
    fun childAt(index: Int): View?
    fun childStart(view: View): Int
    fun childEnd(view: View): Int
}
