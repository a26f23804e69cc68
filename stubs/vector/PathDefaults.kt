// Stand-in for the fictional vector.PathDefaults: Compose ui's DefaultFillType (PathFillType.NonZero)
// as the int that compiled code reads.
package vector

/** Default path values. */
object PathDefaults {
    /** DefaultFillType, PathFillType.NonZero, whose int value is 0. */
    const val fillType: Int = 0
}
