// Stand-ins for material3 SheetState internals that DispatchLambda sets and reads (its density and
// its anchored-draggable state's confirmValueChange), which the served SheetState keeps internal.
// Shape only: nothing in the app runs them.
package app.dispatch2

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import unit.ScreenDensity

class SheetAnchoredState { fun confirmChange(value: SheetValue): Boolean = true }

/**
 * Reads 1 always; writes dropped, where SheetState keeps them.
 */
var SheetState.density: ScreenDensity
    get() = ScreenDensity(1f)
    set(@Suppress("UNUSED_PARAMETER") value) {}

val SheetState.anchoredState: SheetAnchoredState get() = SheetAnchoredState()
