package app.analytics.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.i18n.ButtonStrings

/**
 * A dialog asking for one line of text, starting from [initial]. Confirm hands the trimmed text
 * to [onConfirm] and is enabled only when it is not blank; cancel and dismiss call [onDismiss].
 */
@Composable
fun TextInputDialog(
    title: String,
    label: String,
    initial: String,
    strings: ButtonStrings,
    onConfirm: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // remember has no key, so the typed text survives recomposition. A later change of [initial]
    // while the dialog is shown does not reset it.
    val text = remember { mutableStateOf(initial) }
    // A back press or outside tap goes to onDismiss, the same as cancel. The dialog only leaves
    // when the caller stops showing it.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            OutlinedTextField(
                value = text.value,
                onValueChange = { text.value = it },
                label = { Text(label) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
        },
        confirmButton = {
            TextButton(onClick = { onConfirm(text.value.trim()) }, enabled = text.value.isNotBlank()) {
                Text(strings.confirm)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(strings.cancel) }
        },
    )
}
