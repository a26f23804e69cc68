// Shape-only stand-in for Compose ui's merged NodeCoordinator lambdas under the minified name V0.N_2:
// kind 1 is the layer draw's observed block, drawContainedDrawModifiers(canvas).
package V0

/** A NodeCoordinator block; [kind] selects it. */
class N_2(private val coordinator: d0_2, private val kind: Int, private val canvas: H0.o_2) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> coordinator.drawContainedDrawModifiers?.invoke(canvas)
        }
    }
}
