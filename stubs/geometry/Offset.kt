// Compose ui-geometry's Offset.Zero under the compiled name the library copy reads.
package geometry

object Offset {
    val zero: androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset.Zero
    @get:JvmName("getZeroUpper")
    val Zero: androidx.compose.ui.geometry.Offset get() = zero
}
