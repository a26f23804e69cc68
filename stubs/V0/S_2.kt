// Shape-only stand-in for Compose ui's LookaheadDelegate under its minified name V0.S_2: `Z` is its
// "placing for alignment" flag. The real members are internal to Compose ui.
package V0

/** A lookahead delegate. */
class S_2 {
    @JvmField var Z: Boolean = false
}
