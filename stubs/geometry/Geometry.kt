// Stand-ins for Compose geometry helpers on packed Offset/Size values (Rect(offset, size), IntSize
// toSize, Offset(x, y)).
package geometry

import app.activity.Bounds

object GeometryMath {
    fun rect(offset: Long, size: Long): Bounds {
        val x = Float.fromBits((offset shr 32).toInt()); val y = Float.fromBits(offset.toInt())
        return Bounds(x, y, x + Float.fromBits((size shr 32).toInt()), y + Float.fromBits(size.toInt()))
    }
}

object SizeMath {
    fun toSize(intSize: Long): Long =
        Offsets.of((intSize shr 32).toInt().toFloat(), intSize.toInt().toFloat())
}

object Offsets {
    fun of(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
