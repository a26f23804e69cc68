// Stand-ins for material-ripple pieces under their minified names (package m0), as
// app.menu2.EventCollector (case 3) uses them. Shape-only: Compose's ripple internals; nothing in the
// app runs them.
package m0

/** RippleAlpha (a dragged, b focused, c hovered, d pressed alpha). */
class g_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

/** RippleKt: a = the default tween spec of the state layer. */
object s_2 {
    @JvmField
    val a: Any = V.o0_2(15, V.z_2.d, 2)
}

/** The state layer's animate-to-alpha coroutine (StateLayer.handleInteraction): shape-only, does nothing. */
@Suppress("UNUSED_PARAMETER")
class w_2(layer: L8.j_2, target: Float, spec: Any, continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = Unit
}

/** The state layer's animate-to-zero coroutine: shape-only, does nothing. */
@Suppress("UNUSED_PARAMETER")
class x_2(layer: L8.j_2, spec: Any, continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = Unit
}
