// Compose Constraints' MinHeightOffsets under a renamed name: where the height fields start in a
// packed Constraints value, by focus (0: 16-bit width, 1: 18, 2: 15, 3: 13).
package layout

object ConstraintBits {
    @JvmField
    val heightOffsets = intArrayOf(18, 20, 17, 15)
}
