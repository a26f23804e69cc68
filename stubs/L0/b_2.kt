// Shape-only stand-in for Compose ui's vector GroupComponent under its minified name L0.b_2, as
// LambdaDispatcher case 8 (its wrapped invalidate listener) reads it: `g` markTreeDirty, `i` the
// invalidate listener. The class is internal to Compose ui.
package L0

/** A group of a vector tree. */
class b_2 : w_2() {
    /** Whether a node below changed since the tree was last drawn. */
    @JvmField var treeDirty: Boolean = false

    /** The listener told when a node below changes. */
    @JvmField var i: ((w_2) -> Unit)? = null

    /** markTreeDirty: [node] changed. */
    fun g(node: w_2) {
        treeDirty = true
    }
}
