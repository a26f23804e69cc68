/*
 * Composable wrapper that renders one session card from a fixed session, its two colors and a
 * prebuilt click action, each supplied at construction.
 */
package app.sessions

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.composables.SessionCard
import app.model.BrowsingSession

class SessionListContent(
	val item: BrowsingSession,
    val startTime: Color,
    val endTime: Color,
    val onClick: SessionItemAction,
    val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SessionCard(item, startTime, endTime, onClick)
    }
}
