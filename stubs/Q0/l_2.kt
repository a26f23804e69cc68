// Shape-only stand-in for a Compose ui modifier node under its minified name Q0.l_2, as
// LambdaDispatcher case 14 (a descendant traversal) reads it: `n0` is the flag the walk looks for.
// The node's members are internal to Compose ui.
package Q0

/** A traversable node with the flag [n0]. */
class l_2 {
    @JvmField var n0: Boolean = false
}
