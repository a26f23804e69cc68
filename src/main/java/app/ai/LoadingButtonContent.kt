package app.ai

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.i18n.ButtonStrings

/**
 * The AI photo buttons' content: while [loading] is set a small spinner and the "enhancing" text,
 * otherwise the button's title ([kind] 1 generate, any other kind improve).
 */
fun LoadingButtonContent(kind: Int, s: ButtonStrings, loading: MutableState<Boolean>): @Composable RowScope.() -> Unit = {
    if (loading.value) {
        // The spinner fits the button's text line: 18dp with a 2dp stroke.
        CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
        Spacer(Modifier.width(8.dp))
        Text(s.enhancing)
    } else {
        // Only kind 1 is generate; any other value, 0 included, shows the improve title.
        Text(if (kind == 1) s.aiGenerateTitle else s.aiImproveTitle)
    }
}
