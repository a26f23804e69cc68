// Stand-in for the minified C.r0_2 as ui/ActionLambda kind 12 uses it: compose-ui's
// PointerInteropFilter pointer-input filter, whose M is the current gesture's dispatch-to-view state.
package C

import androidx.compose.ui.input.pointer.DispatchToViewState

/** The pointer-input side of a PointerInteropFilter. */
class r0_2 {
    @JvmField
    var M: DispatchToViewState = DispatchToViewState.Unknown

    /** The R8-merged class's h(node, lastEntry), which app.dispatch.DispatchRunnable kind 1 calls (shape). */
    fun h(node: L.p_2, lastEntry: Map.Entry<*, *>?) {}

    /** The R8-merged ring buffer's enqueue(image), which MultiActionHandler kind 0's reader calls: closes it (shape). */
    fun l(image: androidx.camera.core.ImageProxy) = image.close()
}
