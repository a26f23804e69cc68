// Stand-in for the fictional name layout.Arrangements: foundation-layout's Arrangement constants that
// compiled layouts pass to their measure policies.
package layout

import androidx.compose.foundation.layout.Arrangement

/** Arrangement constants. */
object Arrangements {
    /** Arrangement.Top. */
    val top: Arrangement.Vertical get() = Arrangement.Top

    /** Arrangement.Start. */
    val start: Arrangement.Horizontal get() = Arrangement.Start
}
