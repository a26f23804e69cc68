// Stand-in for R8 outlines that compiled Compose code in app.menu2 calls under the fictional name
// outline.Outlines: the steps of an inlined Layout body (see app.compose.LayoutOutlines) and the
// three-part string concatenation.
package outline

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import app.compose.LayoutOutlines

/** Outlined steps of compiled Compose bodies. */
object Outlines {
    /** Remembers and writes the node's composite key hash; see [LayoutOutlines.updateCompositeKeyHash]. */
    internal fun setKeyHash(keyHash: Int, composer: Composer, hash: Int, setKeyHash: ComposeUiNode.(Int) -> Unit) =
        LayoutOutlines.updateCompositeKeyHash(keyHash, composer, hash, setKeyHash)

    /** Runs the modifier materializer and opens the content group [key]; see [LayoutOutlines.materializeContent]. */
    internal fun materialize(
        changed: Int,
        materializer: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>,
        updater: SkippableUpdater<ComposeUiNode>,
        composer: Composer,
        key: Int,
    ) = LayoutOutlines.materializeContent(changed, materializer, SkippableUpdater<Any?>(composer), composer, key)

    /** Closes a layout's groups and node; see [LayoutOutlines.endLayoutGroups]. */
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        LayoutOutlines.endLayoutGroups(composer, first, second, third, fourth)

    /** [first], [second] and [third] joined. */
    fun concat(first: String, second: String, third: String): String = first + second + third
}
