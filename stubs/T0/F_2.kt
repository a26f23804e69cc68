// Shape-only stand-in for Compose ui's LayoutNodeSubcompositionsState under its minified name T0.F_2,
// as LambdaDispatcher case 17 (its post-lookahead handle eviction) reads it: `k0` the composed slot
// ids (its `k` is indexOf), `X` the current post-lookahead index. The class is internal to Compose ui.
package T0

/** The slot ids [k0] composed after lookahead and the index [X] reached. */
class F_2 {
    @JvmField val k0: SlotIds = SlotIds()
    @JvmField var X: Int = 0

    /** A list of slot ids; `k` is indexOf. */
    class SlotIds : ArrayList<Any?>() {
        /** The index of [slotId], or -1. */
        fun k(slotId: Any?): Int = indexOf(slotId)
    }
}
