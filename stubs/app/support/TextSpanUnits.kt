// Stand-in for the renamed Compose text-unit, density and colour helpers that the span code merged
// into app.analytics.screen.UiUtils calls (androidx.compose.ui.unit.TextUnit's packed value and its
// unit type, Density, Color's packed value): each hands on to the real Compose API.
package app.support

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

/** A TextUnit's packed value: the unit type in bits 32-39 (Sp 0x1_0000_0000, Em 0x2_0000_0000), the float in the low bits. */
object TextUnits {
    fun unitOf(size: Long): Long = size and 0xFF_0000_0000L

    fun toSize(size: Long): Float = Float.fromBits(size.toInt())
}

object TextUnitKinds {
    fun isKind(kind: Long, other: Long): Boolean = kind == other
}

/** The Density that span sizes are converted with. */
class UnitConverter(private val density: Density) {
    val fontScale: Float get() = density.fontScale

    /** Pixels to a packed Sp value. */
    fun toSp(px: Float): Long = 0x1_0000_0000L or (with(density) { px.toSp() }.value.toRawBits().toLong() and 0xFFFF_FFFFL)

    /** A packed Sp value to pixels. */
    fun toPx(size: Long): Float = with(density) { TextUnits.toSize(size).sp.toPx() }
}

/** Color's packed value. */
object Brushes {
    val unspecified: Long = Color.Unspecified.value.toLong()

    /** Color.Black, the fill of material icons. */
    val defaultColor: Long = Color.Black.value.toLong()
}

object ColorConversions {
    fun toArgb(token: Long): Int = Color(token.toULong()).toArgb()
}

object NumberUtils {
    fun roundToInt(value: Float): Int = value.roundToInt()
}
