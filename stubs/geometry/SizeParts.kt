// Stand-in for Compose's packed Size width/height, for app.adapters.KindTaggedHolder.
package geometry

object SizeParts {
    @JvmStatic fun width(packed: Long): Float = OffsetMath.x(packed)

    @JvmStatic fun height(packed: Long): Float = OffsetMath.y(packed)
}
