// Stand-in for foundation's TextFieldCursorKt under its minified name h0.d0_2: `b` is
// DefaultCursorThickness (2.dp), in dp.
package h0

/** TextFieldCursorKt. */
object d0_2 {
    /** DefaultCursorThickness, 2 dp. */
    @JvmField
    val b: Float = 2f
}
