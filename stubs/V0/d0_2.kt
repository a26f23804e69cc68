// Shape-only stand-in for Compose ui's NodeCoordinator under its minified name V0.d0_2, as the
// R8-merged layout lambda in app.shop.ShopActionLambda (case 19) reads it: `F0` and `K0()` are its
// lookahead delegate; LambdaDispatcher case 20 reads `i0` (wrappedBy), case 22 (the layer draw) `g0` (layoutNode), `x0`
// (lastLayerDrawingWasSkipped) and the companion's `z0_3` (graphicsLayerScope). The real members are internal to
// Compose ui; no app code builds one.
package V0

/** A node coordinator with its lookahead delegate [F0]. */
class d0_2 {
    @JvmField var F0: S_2? = null

    /** The lookahead delegate. */
    fun K0(): S_2? = F0

    /** wrappedBy: the coordinator that wraps this one (outwards), null at the outermost. */
    @JvmField var i0: d0_2? = null

    /** layoutNode. */
    @JvmField var g0: androidx.compose.ui.node.a_2 = androidx.compose.ui.node.a_2()

    /** lastLayerDrawingWasSkipped. */
    @JvmField var x0: Boolean = false

    /** Invalidates the coordinator's layer (layer?.invalidate()); null without a layer. */
    @JvmField var layerInvalidate: (() -> Unit)? = null

    /** drawContainedDrawModifiers: draws this coordinator's draw modifiers onto a canvas. */
    @JvmField var drawContainedDrawModifiers: ((H0.o_2) -> Unit)? = null

    companion object {
        /** graphicsLayerScope: the layer scope coordinators share. */
        @JvmField val z0_3: H0.C_2 = H0.C_2()
    }
}

