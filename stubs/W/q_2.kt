// Shape-only stand-in for foundation's BorderModifierNode (private to Compose foundation) under its
// minified name W.q_2, as LambdaDispatcher case 24 (its drawWithCache block) reads it: `n0` the
// border cache, `o0` the width in dp, `p0` the brush, `q0` the shape.
package W

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape

/** The border node: [o0] dp wide, drawn with [p0] along [q0]. */
class q_2(
    @JvmField var o0: Float,
    @JvmField var p0: Brush,
    @JvmField var q0: Shape
) {
    /** The border cache, made on first use. */
    @JvmField var n0: n_2? = null
}
