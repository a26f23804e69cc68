// Compose ui-geometry's Offset under the compiled name the library copy reads: Offset.Zero, and the
// x and y of an Offset packed into a Long (x in the high 32 bits, y in the low, as Offset packs them).
package geometry

object Offset {
    val zero: androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset.Zero
    @get:JvmName("getZeroUpper")
    val Zero: androidx.compose.ui.geometry.Offset get() = zero

    /** The x of a packed Offset. */
    @JvmStatic
    fun unpackX(packed: Long): Float = OffsetMath.x(packed)

    /** The y of a packed Offset. */
    @JvmStatic
    fun unpackY(packed: Long): Float = OffsetMath.y(packed)
}
