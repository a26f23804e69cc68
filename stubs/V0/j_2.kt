// Stand-in for the minified Compose ui ComposeUiNode.Companion (V0.j_2): the node constructor and the
// setters compiled layouts apply to a new node.
package V0

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode.Companion. */
object j_2 {
    /** ComposeUiNode.Constructor. */
    internal val b: () -> ComposeUiNode = ComposeUiNode.Constructor

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    internal val e: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals

    /** ComposeUiNode.SetMeasurePolicy. */
    internal val f: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy

    /** ComposeUiNode.SetCompositeKeyHash. */
    internal val g: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
}
