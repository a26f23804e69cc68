// Shape-only stand-in for Compose ui's NodeCoordinator companion lambdas under the minified name
// V0.e_2: `M` is onCommitAffectingLayer, which invalidates the coordinator's layer when a state its
// layer draw read changes.
package V0

/** NodeCoordinator's shared callbacks. */
object e_2 {
    /** onCommitAffectingLayer. */
    @JvmField
    val M: (d0_2) -> Unit = { coordinator -> coordinator.layerInvalidate?.invoke() }
}
