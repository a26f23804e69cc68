// Stand-in for the minified L0.B_2: the vector defaults, `a` the default fill type (non-zero) as
// compiled code reads it, PathFillType.NonZero's int value.
package L0

/** VectorKt. */
object B_2 {
    /** DefaultFillType, PathFillType.NonZero (0). */
    const val a: Int = 0
}
