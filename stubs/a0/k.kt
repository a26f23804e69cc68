// Stand-in for foundation-layout's Arrangement object under its minified name a0.k, as compiled code
// reads it (`c` is Arrangement.Top, `a` Arrangement.Start).
package a0

import androidx.compose.foundation.layout.Arrangement

/** Arrangement. */
object k {
    /** Arrangement.Top. */
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.Start. */
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start
}
