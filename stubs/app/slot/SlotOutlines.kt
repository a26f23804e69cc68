// Stand-in for the R8 outline that runs a slot's composable content inside a compiled layout and
// then closes the content group and the node (Composer.endReplaceableGroup / endNode).
package app.slot

import androidx.compose.runtime.Composer

/** Outlined slot-content call of compiled Compose bodies. */
object SlotOutlines {
    /**
     * Invokes [content] (a compiled `@Composable () -> Unit`) with [changed], then closes one group
     * or node per flag, as in LayoutOutlines.endLayoutGroups.
     */
    @Suppress("UNCHECKED_CAST")
    fun invokeContent(content: Function2<*, *, *>, composer: Composer, changed: Int, first: Boolean, second: Boolean) {
        (content as Function2<Composer, Int, Any?>).invoke(composer, changed)
        for (isNode in booleanArrayOf(first, second)) {
            if (isNode) composer.endNode() else composer.endReplaceableGroup()
        }
    }
}
