package app.analytics.screen

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** A dialog whose [content] sits on a rounded surface; [onDismissRequest] runs on back or outside tap. */
@Composable
fun ModalSurface(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit,
) {
    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        Surface(shape = RoundedCornerShape(16.dp), tonalElevation = 6.dp) {
            content()
        }
    }
}
