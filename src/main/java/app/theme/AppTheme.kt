package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's Material 3 theme around [content]. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // No colour scheme, typography or shapes are given, so Material 3's defaults apply.
    MaterialTheme(content = content)
}
