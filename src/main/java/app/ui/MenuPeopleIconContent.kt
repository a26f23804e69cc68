/*
 * Draws one element from EmptyState, chosen by caseIndex. Indices 0 and 8 draw icons that use a
 * label as their content description, and indices 1 to 7 each draw one label as text. Any other
 * index, including a negative one, falls through to detailLabel.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.People
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.i18n.EmptyState
import app.icons.TrailingIcon

class MenuPeopleIconContent(
    private val state: EmptyState,
    private val caseIndex: Int
) {
    @Composable
    operator fun invoke() {
        when (caseIndex) {
            0 -> Icon(Icons.Filled.People, contentDescription = state.peopleLabel)
            1 -> Text(text = state.peopleLabel)
            2 -> Text(text = state.titleLabel)
            3 -> Text(text = state.messageLabel)
            4 -> Text(text = state.actionLabel)
            5 -> Text(text = state.confirmLabel)
            6 -> Text(text = state.dismissLabel)
            7 -> Text(text = state.cancelLabel)
            8 -> Icon(TrailingIcon.get(), contentDescription = state.iconLabel)
            else -> Text(text = state.detailLabel)
        }
    }
}
