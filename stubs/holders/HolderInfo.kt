// Stand-in for RecyclerView.ItemAnimator.ItemHolderInfo: a holder's bounds.
package holders

/**
 * No right, bottom or changeFlags, unlike ItemHolderInfo.
 */
class HolderInfo(@JvmField val left: Int = 0, @JvmField val top: Int = 0)
