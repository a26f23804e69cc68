// Stand-in for Compose's packed Offset x/y, for app.adapters.KindTaggedHolder.
package geometry

object OffsetMath {
    @JvmStatic fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic fun y(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
}
