// Stand-in for the fictional name helpers.LayoutHelpers: R8 outlines of the inlined Compose `Layout`
// body (the composite-key-hash update, the materializer call, the closing ends), handed on to
// app.compose.LayoutOutlines.
package helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import app.compose.LayoutOutlines

/** Outlined steps of an inlined layout. */
object LayoutHelpers {
    /** Remembers [keyHash] and writes [hash] to the node through [setKeyHash]. */
    internal fun setCompoundKey(keyHash: Int, composer: Composer, hash: Int, setKeyHash: ComposeUiNode.(Int) -> Unit) =
        LayoutOutlines.updateCompositeKeyHash(keyHash, composer, hash, setKeyHash)

    /** Runs the modifier [materializer] for the current node, then opens the content group [key]. */
    @Suppress("UNUSED_PARAMETER")
    internal fun invokeContent(
        changed: Int,
        materializer: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>,
        updater: SkippableUpdater<ComposeUiNode>,
        composer: Composer,
        key: Int,
    ) {
        materializer.invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** Closes, innermost first, one group (false) or node (true) per flag. */
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        LayoutOutlines.endLayoutGroups(composer, first, second, third, fourth)
}
