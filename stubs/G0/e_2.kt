// Stand-in for Compose ui-geometry's RoundRect under its minified name G0.e_2; the factory is its
// constructor with packed corner radii (x in the high 32 bits) in the order topLeft, topRight,
// bottomRight, bottomLeft.
package G0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

/** RoundRect. */
typealias e_2 = RoundRect

/** RoundRect(left, top, right, bottom, topLeft, topRight, bottomRight, bottomLeft). */
fun e_2(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    topLeft: Long,
    topRight: Long,
    bottomRight: Long,
    bottomLeft: Long
): RoundRect = RoundRect(left, top, right, bottom, corner(topLeft), corner(topRight), corner(bottomRight), corner(bottomLeft))

private fun corner(packed: Long): CornerRadius =
    CornerRadius(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
