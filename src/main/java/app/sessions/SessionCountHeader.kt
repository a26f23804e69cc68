/*
 * Draws one lazy-list item: a circular chip, tinted by the given color, whose text reads a plus
 * sign, the count and the summary's more label.
 */
package app.sessions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.strings.Account2

class SessionCountHeader(
	val startTime: Color,
    val count: Int,
    val summary: Account2,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Chip behind the count: tinted background at 15% alpha
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(startTime.copy(alpha = 0.15f))
                .padding(horizontal = 10.dp, vertical = 6.dp)
                .testTag("browsing-sessions-no-table")
        ) {
            // For count 3 the text is "+3 " followed by moreLabel; count is shown as is, so 0
            // would read "+0".
            val s = "+" + count + " " + summary.moreLabel
            val style = MaterialTheme.typography.labelSmall
            // The same color draws the text at full opacity, so text and chip share one hue.
            Text(text = s, color = startTime, style = style)
        }
    }
}
