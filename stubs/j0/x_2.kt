// Stand-in for foundation's SelectionHandlesKt under its minified name j0.x_2: c is the
// SelectionHandleInfoKey semantics key (internal there).
package j0

import androidx.compose.ui.semantics.SemanticsPropertyKey

object x_2 {
    /** SelectionHandleInfoKey. */
    @JvmField val c: SemanticsPropertyKey<w_2> = SemanticsPropertyKey("SelectionHandleInfo")
}
