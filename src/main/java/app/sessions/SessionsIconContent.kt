/*
 * Renders one of four pieces of content chosen by kind, each drawing its text or accessibility
 * description from the summary.
 */
package app.sessions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.strings.Account2

class SessionsIconContent(
    val summary: Account2,
	val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // 0 and 1 give the primary and secondary labels; 2 and any other value give icons.
        when (kind) {
            0 -> Text(summary.primaryLabel)
            1 -> Text(summary.secondaryLabel)
            2 -> Icon(a.a_2.a(), contentDescription = summary.iconDescription)
            else -> Icon(Icons.Filled.Settings, contentDescription = summary.settingsDescription)
        }
    }
}
