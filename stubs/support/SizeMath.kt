// Stand-in for Compose's Size(width, height) packing, for app.adapters.KindTaggedHolder.
package support

object SizeMath {
    @JvmStatic fun pack(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}
