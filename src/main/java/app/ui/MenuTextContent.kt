/*
 * Draws the switchMode label from ModeLabels as text; both branches show the same label, so
 * caseIndex does not change the output.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.i18n.ModeLabels

class MenuTextContent(
    private val menuState: ModeLabels,
    private val caseIndex: Int
) {
    @Composable
    operator fun invoke() {
        when (caseIndex) {
            0 -> Text(text = menuState.switchMode)
            else -> Text(text = menuState.switchMode)
        }
    }
}
