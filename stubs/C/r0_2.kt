// Stand-in for the minified C.r0_2 as ui/ActionLambda kind 12 uses it: compose-ui's
// PointerInteropFilter pointer-input filter, whose M is the current gesture's dispatch-to-view state.
package C

import androidx.compose.ui.input.pointer.DispatchToViewState

/** The pointer-input side of a PointerInteropFilter. */
class r0_2 {
    @JvmField
    var M: DispatchToViewState = DispatchToViewState.Unknown
}
