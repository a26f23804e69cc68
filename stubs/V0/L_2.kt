// Shape-only stand-in for Compose ui's LookaheadPassDelegate (of LayoutNodeLayoutDelegate) under its
// minified name V0.L_2, as the R8-merged layout lambda in app.shop.ShopActionLambda (case 19) reads
// it. The real members are internal to Compose ui; no app code builds one.
package V0

import androidx.compose.ui.node.a_2

/** A lookahead pass delegate of the layout delegate [u0]. */
class L_2(@JvmField val u0: a_2.LayoutDelegate, private val innerCoordinator: d0_2) {
    /** The previous place order. */
    @JvmField var Z: Int = 0

    /** The place order; Int.MAX_VALUE while not placed in this pass. */
    @JvmField var f0: Int = Int.MAX_VALUE

    /** How the parent uses this node (measuredByParent). */
    @JvmField var g0: F_2 = F_2.NotUsed

    /** The alignment lines: `d` used during this pass, `e` the value after it. */
    @JvmField val n0: AlignmentLines = AlignmentLines()

    /** The inner coordinator. */
    fun m(): d0_2 = innerCoordinator

    /** Notes that the node is no longer placed (markNodeAndSubtreeAsNotPlaced). */
    fun o0() {
        // Resets this node only; Compose marks the whole subtree not placed.
        f0 = Int.MAX_VALUE
    }

    /** The alignment-line flags of a pass. */
    class AlignmentLines {
        @JvmField var d: Boolean = false
        @JvmField var e: Boolean = false
    }
}
