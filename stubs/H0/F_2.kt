// Shape-only stand-in for Compose ui-graphics' GraphicsLayerElement under its minified name H0.F_2, as
// LambdaDispatcher case 6 reads it: the layer's parameters in declaration order, l0 (scaleX) to A0
// (compositingStrategy). The class is private to Compose ui-graphics.
package H0

import androidx.compose.ui.graphics.Shape

/** The parameters of a graphics layer modifier. */
class F_2(
    @JvmField val l0: Float,
    @JvmField val m0: Float,
    @JvmField val n0: Float,
    @JvmField val o0: Float,
    @JvmField val p0: Float,
    @JvmField val q0: Float,
    @JvmField val r0: Float,
    @JvmField val s0: Float,
    @JvmField val t0: Float,
    @JvmField val u0: Float,
    @JvmField val v0: Long,
    @JvmField val w0: Shape,
    @JvmField val x0: Boolean,
    @JvmField val y0: Long,
    @JvmField val z0: Long,
    @JvmField val A0: Int,
)
