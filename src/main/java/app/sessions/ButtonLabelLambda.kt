/*
 * Picks a button row's label from the Account2 strings by variant: 0 outlined, 1 plain, 2
 * alternate, 3 extra, and any other number the text-button string.
 */
package app.sessions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.strings.Account2

class ButtonLabelLambda(
    private val variant: Int,
    private val strings: Account2
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun RowScope.invoke() {
        when (variant) {
            0 -> Text(text = strings.outlinedButtonText)
            1 -> Text(text = strings.buttonText)
            2 -> Text(text = strings.alternateButtonText)
            3 -> Text(text = strings.extraButtonText)
            else -> Text(text = strings.textButtonText)
        }
    }
}
