// Stand-in for material3's SheetState under its minified name n0.k4_2. The compiled code reads the
// sheet's confirmValueChange through its anchored-draggable state (`c.c`), which material3 keeps
// internal, so the stand-in wraps the real SheetState together with that function.
package n0

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

/** A bottom sheet's [state] and, as `c.c`, the confirmValueChange it was made with. */
class k4_2(@JvmField val state: SheetState, confirmValueChange: (SheetValue) -> Boolean) {
    /** The anchored-draggable state's part that the compiled code reads. */
    @JvmField val c: Draggable = Draggable(confirmValueChange)

    /** AnchoredDraggableState: `c` is its confirmValueChange. */
    class Draggable(@JvmField val c: (SheetValue) -> Boolean)
}
