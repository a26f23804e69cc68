// Stand-in for Compose ui-graphics' Stroke draw style under its minified name J0.h_2; the factory is
// Stroke's synthetic default-argument constructor (width, miter, cap, join, mask), where a set mask
// bit 1/2/3/4 takes the default miter, cap, join and path effect.
package J0

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

/** Stroke. */
typealias h_2 = Stroke

/** Stroke(width, miter, cap, join) with the defaults the [mask] bits select. */
fun h_2(width: Float, miter: Float, cap: Int, join: Int, mask: Int): Stroke {
    val w = if (mask and 1 != 0) Stroke.HairlineWidth else width
    val m = if (mask and 2 != 0) Stroke.DefaultMiter else miter
    val c = if (mask and 4 != 0) Stroke.DefaultCap else strokeCap(cap)
    val j = if (mask and 8 != 0) Stroke.DefaultJoin else strokeJoin(join)
    // No path effect is taken, so every Stroke built here has none.
    return Stroke(width = w, miter = m, cap = c, join = j)
}

private fun strokeCap(value: Int): StrokeCap = when (value) {
    1 -> StrokeCap.Round
    2 -> StrokeCap.Square
    else -> StrokeCap.Butt
}

private fun strokeJoin(value: Int): StrokeJoin = when (value) {
    1 -> StrokeJoin.Round
    2 -> StrokeJoin.Bevel
    else -> StrokeJoin.Miter
}
