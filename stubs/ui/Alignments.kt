// Stand-in for the fictional name ui.Alignments: androidx.compose.ui.Alignment's constants that
// compiled layouts pass to their measure policies.
package ui

import androidx.compose.ui.Alignment

/** Alignment constants. */
object Alignments {
    /** Alignment.Start. */
    val start: Alignment.Horizontal get() = Alignment.Start

    /** Alignment.CenterVertically. */
    val centerVertically: Alignment.Vertical get() = Alignment.CenterVertically

    /** Alignment.Center. */
    val center: Alignment get() = Alignment.Center
}
