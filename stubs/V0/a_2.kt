// Shape-only stand-in for Compose ui's AlignmentLinesOwner under its minified name V0.a_2, as
// LambdaDispatcher case 20 (AlignmentLines.recalculate's per-child step) calls it: `w` isPlaced, `a`
// its alignment lines, `s` layoutChildren, `m` its inner coordinator. The interface is internal to
// Compose ui.
package V0

/** A measured child that carries alignment lines. */
interface a_2 {
    /** isPlaced. */
    fun w(): Boolean

    /** alignmentLines. */
    fun a(): H_2

    /** layoutChildren. */
    fun s()

    /** innerCoordinator. */
    fun m(): d0_2
}
