// Stand-ins for Compose UI layout internals that app.dispatch2.DispatchLambda names under merged
// app names: a placeable's node and coordinator (PaymentTotals), its placement (PaymentTotalsSerializer:
// position, zIndex, layer block), the placement scope, node helpers (requireOwner, currentValueOf)
// and a draw-modifier node (ViewModelState). Shape only: nothing in the app runs them.
package app.dispatch2

import graphics.DrawTarget

class PlacementScope {
    fun placeAt(coordinator: NodeCoordinator, position: Long, zIndex: Float) {}
    fun placeWithLayerAt(coordinator: NodeCoordinator, position: Long, zIndex: Float, layerBlock: Any) {}
}

class LookaheadDelegate(@JvmField val placementScope: PlacementScope?)

class NodeCoordinator(@JvmField val lookahead: LookaheadDelegate? = null)

class PaymentTotals(@JvmField val node: Any?) {
    private val coordinator = NodeCoordinator()
    fun coordinator(): NodeCoordinator = coordinator
}

class PaymentTotalsSerializer(@JvmField val position: Long, @JvmField val zIndex: Float, @JvmField val layerBlock: Any?)

object NodeUtils {
    fun requireOwner(node: Any?): Any? = node
    /**
     * Always null; Compose's currentValueOf returns the local's current or default value.
     */
    fun currentValueOf(node: Any?, local: Any?): Any? = null
}

class ViewModelState { fun draw(target: DrawTarget) {} }
