// Stand-in for androidx.compose.foundation.layout.RowScopeInstance, the RowScope that compiled
// Compose code uses for Modifier.weight inside a Row.
package app.layout

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

/** The Row scope of compiled Row content. */
object RowSlotScope {
    /** RowScope.weight(1f, fill) on [modifier]: the slot takes the row's remaining width. */
    fun weighted(modifier: Modifier, fill: Boolean): Modifier = with(RowScopeInstance) { modifier.weight(1f, fill) }
}
