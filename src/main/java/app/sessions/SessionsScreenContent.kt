/*
 * Renders the action row for count, selected and expanded state, casting the stored content to a
 * String callback first.
 */
package app.sessions

import androidx.compose.runtime.Composable
import app.orders.ui.OrderComposables

class SessionsScreenContent(
	val count: Int,
    val selected: Boolean,
    val expanded: Boolean,
    val content: Function1<*, Unit>,
    val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OrderComposables.ActionRow(count, selected, expanded, content as (String) -> Unit)
    }
}
