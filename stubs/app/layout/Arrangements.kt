// Stand-in for androidx.compose.foundation.layout.Arrangement's default arrangements as compiled
// Compose code reads them (Arrangement.Top, Arrangement.Start).
package app.layout

import androidx.compose.foundation.layout.Arrangement

/** Default arrangements of Column and Row. */
object Arrangements {
    /** Arrangement.Top, Column's default. */
    val top: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.Start, Row's default. */
    val start: Arrangement.Horizontal = Arrangement.Start
}
