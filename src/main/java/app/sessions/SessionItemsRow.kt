/*
 * Supplies the per-index content of a lazy row, building a click action and a session card for the
 * session at that index.
 */
package app.sessions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.composables.SessionCard
import app.model.BrowsingSession

/** Item content of the sessions row: one session card per index. */
class SessionItemsRow(
	val items: ArrayList<BrowsingSession>,
    val startTime: Color,
    val endTime: Color,
    val onItemClick: (BrowsingSession) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val session = items[index]
        // Action binds this session so a card click reports it to onItemClick.
        val action = SessionItemAction(onItemClick, session, 0)
        SessionCard(session, startTime, endTime, action)
    }
}
