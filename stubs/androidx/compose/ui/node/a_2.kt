// Shape-only stand-in for Compose ui's LayoutNode under its minified name
// androidx.compose.ui.node.a_2, as the R8-merged layout lambda in app.shop.ShopActionLambda (case 19,
// a copy of LookaheadPassDelegate's child layout pass) reads it. The real members are internal to
// Compose ui, so this carries only the members that code uses (LambdaDispatcher case 22 adds `C()`
// isPlaced and the owner, also read as g0); no app code builds one.
package androidx.compose.ui.node

import V0.L_2

/** A layout node: its layout delegate [x0], its node chain [w0] and its children. */
class a_2 {
    /** The layout delegate (LayoutNodeLayoutDelegate). */
    @JvmField var x0: LayoutDelegate = LayoutDelegate(this)

    /** The node chain (NodeChain); `d` is its outer coordinator. */
    @JvmField var w0: Chain = Chain(null)

    /** The children in placement order. */
    @JvmField val children: MutableList<a_2> = ArrayList()

    /** The children as a vector (MutableVector): `M` its size, `H` its content. */
    fun t(): Vector = Vector(children.size, children.toTypedArray<Any?>())

    /** The owner the node is attached to (null while detached). */
    @JvmField var owner: Any? = null

    /** The owner, under its minified name. */
    val g0: Any? get() = owner

    /** isPlaced. */
    @JvmField var isPlaced: Boolean = false

    /** Whether the node is placed. */
    fun C(): Boolean = isPlaced

    /** The children as a list. */
    fun m(): List<Any?> = children

    /** LayoutNodeLayoutDelegate: `a` its node, `j` a counter the pass resets, `p` the lookahead pass delegate. */
    class LayoutDelegate(@JvmField val a: a_2) {
        @JvmField var j: Int = 0
        @JvmField var p: L_2? = null
    }

    /** NodeChain: `d` is the outer coordinator. */
    class Chain(@JvmField var d: Any?)

    /** MutableVector: `M` is its size, `H` its content. */
    class Vector(@JvmField val M: Int, @JvmField val H: Array<Any?>)
}
