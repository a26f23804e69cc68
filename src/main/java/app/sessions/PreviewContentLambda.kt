/*
 * A composable that shows the close icon from MaterialThemeUtils with no content description.
 */
package app.sessions

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

val PreviewContentLambda: @Composable () -> Unit = {
    Icon(
        MaterialThemeUtils.createCloseIcon(),
        null
    )
}
