// Shape-only stand-in for Compose ui's AlignmentLines under its minified name V0.H_2, as
// LambdaDispatcher case 20 (its recalculate step per child) reads it: `a` the owner, `b` dirty, `i`
// the alignment line map, `c` getAlignmentLinesMap, `d` getPositionFor, and the static `a`
// addAlignmentLine. The class is internal to Compose ui (as are the line's merge rule and the offsets
// through the coordinator chain, which [c]/[d] of the subclass supply): the first position recorded
// for a line is kept.
package V0

import androidx.compose.ui.layout.AlignmentLine

/** The alignment lines of [a]. */
abstract class H_2(@JvmField val a: a_2) {
    /** Whether the lines need recalculating. */
    @JvmField var b: Boolean = true

    /** The alignment lines found, with their positions. */
    @JvmField val i: MutableMap<AlignmentLine, Int> = HashMap()

    /** The alignment lines that [coordinator] provides. */
    abstract fun c(coordinator: d0_2): Map<AlignmentLine, Int>

    /** The position of [line] in [coordinator]. */
    abstract fun d(coordinator: d0_2, line: AlignmentLine): Int

    companion object {
        /** addAlignmentLine: records [position] of [line] found at [coordinator]. */
        @JvmStatic
        fun a(lines: H_2, line: AlignmentLine, position: Int, coordinator: d0_2) {
            // [coordinator] is ignored; Compose first offsets the position through the wrapping
            // coordinators.
            if (line !in lines.i) lines.i[line] = position
        }
    }
}
