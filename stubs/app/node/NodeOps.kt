// Stand-in for androidx.compose.ui.node.ComposeUiNode's companion: the node factory and the setters
// that the inlined Compose `Layout` of compiled code applies to each node.
package app.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** Node factory and setters of layout nodes. */
object NodeOps {
    /** ComposeUiNode.Constructor. */
    internal val constructor: () -> ComposeUiNode get() = ComposeUiNode.Constructor

    /** ComposeUiNode.SetMeasurePolicy. */
    internal val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    internal val setLocals: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals

    /** ComposeUiNode.SetCompositeKeyHash. */
    internal val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
}
