// Stand-in for the fictional name node.UiNodeSetters: androidx.compose.ui.node.ComposeUiNode's
// companion, the node factory and setters that compiled layouts apply (see app.node.NodeOps).
package node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import app.node.NodeOps

/** Node factory and setters of layout nodes. */
object UiNodeSetters {
    /** ComposeUiNode.Constructor. */
    internal val constructor: () -> ComposeUiNode get() = NodeOps.constructor

    /** ComposeUiNode.SetMeasurePolicy. */
    internal val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit get() = NodeOps.setMeasurePolicy

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    internal val setLocals: ComposeUiNode.(CompositionLocalMap) -> Unit get() = NodeOps.setLocals

    /** ComposeUiNode.SetCompositeKeyHash. */
    internal val setCompoundKeyHash: ComposeUiNode.(Int) -> Unit get() = NodeOps.setCompositeKeyHash
}
