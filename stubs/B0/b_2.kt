// Stand-in for the minified Compose ui Alignment.Companion (B0.b_2): `j0` is Alignment.Start, `H`
// Alignment.TopStart (the default of an inlined Box), `h0` Alignment.CenterVertically, `Q` Alignment.Center.
package B0

import androidx.compose.ui.Alignment

/** Alignment.Companion. */
object b_2 {
    /** Alignment.Start. */
    val j0: Alignment.Horizontal = Alignment.Start

    /** Alignment.TopStart. */
    val H: Alignment = Alignment.TopStart

    /** Alignment.CenterVertically. */
    val h0: Alignment.Vertical = Alignment.CenterVertically

    /** Alignment.Center. */
    val Q: Alignment = Alignment.Center
}
