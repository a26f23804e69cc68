/*
 * Manages the salon's specialists in one alert dialog that only shows the list it is given and
 * reports every change through its callbacks. The switch, the delete button and the add button
 * each call out at once and hold no copy of the list, so a change shows only after the caller
 * passes an updated list back. The only local state is the text of the new name, which is cleared
 * after each add.
 */
package app.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.i18n.EmptyState
import app.salon.SalonSpecialist

/**
 * The salon's specialists: each with its colour, name, an active switch and delete, and a name
 * field to add one. [onAdd] gets the new name; [onUpdate] the specialist with its flag switched.
 */
@Composable
fun SpecialistsDialog(
    labels: EmptyState,
    specialists: List<SalonSpecialist>,
    onAdd: (String) -> Unit,
    onUpdate: (SalonSpecialist) -> Unit,
    onDelete: (SalonSpecialist) -> Unit,
    onDismiss: () -> Unit,
) {
    var newName by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(labels.specialists) },
        text = {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                specialists.forEach { specialist ->
                    // A null active flag counts as active.
                    val active = specialist.active != false
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        // A 12 dp dot in the specialist's colour, as read by colorOf.
                        Box(modifier = Modifier.size(12.dp).clip(CircleShape).background(colorOf(specialist.color)))
                        Spacer(modifier = Modifier.width(8.dp))
                        // The weighted name takes the spare width, which keeps the switch and the
                        // delete button at the end of the row.
                        Text(specialist.name.ifBlank { labels.unnamed }, modifier = Modifier.weight(1f))
                        // The copy carries a non-null flag, so switching a specialist whose flag
                        // was null stores an explicit value.
                        Switch(checked = active, onCheckedChange = { onUpdate(specialist.copy(active = it)) })
                        // Delete calls onDelete straight away; the dialog asks for no
                        // confirmation.
                        IconButton(onClick = { onDelete(specialist) }) {
                            Icon(Icons.Default.Delete, contentDescription = labels.delete)
                        }
                    }
                }
                Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(
                        newName,
                        { newName = it },
                        label = { Text(labels.name) },
                        singleLine = true,
                        modifier = Modifier.weight(1f),
                    )
                    // The name is trimmed before onAdd, so " Front desk " arrives as "Front desk",
                    // and the field is emptied afterwards.
                    TextButton(
                        onClick = {
                            onAdd(newName.trim())
                            newName = ""
                        },
                        // A specialist needs a name to be added.
                        enabled = newName.isNotBlank(),
                    ) { Text(labels.add) }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(labels.close) }
        },
    )
}

/** A "#rrggbb" or "#aarrggbb" colour; a missing or unreadable one is the schedule's blue. */
private fun colorOf(hex: String?): Color = runCatching {
    // The prefix is optional: "2563eb" without a leading # reads the same.
    val digits = (hex ?: "#2563eb").removePrefix("#")
    // Text that is not hex throws here, and runCatching then falls back to the blue.
    val value = digits.toLong(16)
    // Six digits get full alpha, so "#2563eb" becomes 0xFF2563EB; any other length is taken as it
    // is, so "#abc" has zero alpha and is invisible.
    if (digits.length == 6) Color(value or 0xFF000000) else Color(value)
}.getOrDefault(Color(0xFF2563EB))
