// Stand-in for R8 outlines of the inlined Compose `Layout` body (androidx.compose.ui.layout.Layout):
// the composite-key-hash update, the materializer call that opens the content group, and the
// group/node ends that close a layout.
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode

/** Outlined steps of an inlined layout, as compiled Compose bodies call them. */
object LayoutOutlines {
    /**
     * Remembers [keyHash] and writes [hash] to the node through [setKeyHash]; the caller has
     * already checked that the node is new or the remembered hash differs.
     */
    internal fun updateCompositeKeyHash(keyHash: Int, composer: Composer, hash: Int, setKeyHash: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(keyHash)
        composer.apply(hash, setKeyHash)
    }

    /**
     * Runs the modifier [materializer] for the current node (through [updater], the composer's
     * node updater), then opens the content group [key].
     */
    @Suppress("UNUSED_PARAMETER")
    internal fun materializeContent(
        changed: Int,
        materializer: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>,
        updater: SkippableUpdater<Any?>,
        composer: Composer,
        key: Int,
    ) {
        materializer.invoke(SkippableUpdater(composer), composer, changed)
        composer.startReplaceableGroup(key)
    }

    /**
     * Closes, innermost first, one group or node per flag: true ends a node, false a replaceable
     * group (for a layout: content group, node, key-hash group, layout group).
     */
    fun endLayoutGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        for (isNode in booleanArrayOf(first, second, third, fourth)) {
            if (isNode) composer.endNode() else composer.endReplaceableGroup()
        }
    }
}
