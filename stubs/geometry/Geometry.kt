// Stand-ins for Compose geometry helpers on packed Offset/Size values (Rect(offset, size), IntSize
// toSize, Offset(x, y)).
package geometry

import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import app.activity.Bounds

object GeometryMath {
    fun rect(offset: Long, size: Long): Bounds {
        val x = unpackFloat1(offset); val y = unpackFloat2(offset)
        return Bounds(x, y, x + unpackFloat1(size), y + unpackFloat2(size))
    }
}

object SizeMath {
    fun toSize(intSize: Long): Long =
        Offsets.of((intSize shr 32).toInt().toFloat(), intSize.toInt().toFloat())
}

object Offsets {
    fun of(x: Float, y: Float): Long = packFloats(x, y)
}
