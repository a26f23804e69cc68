/*
 * Collects a new reservation in an alert dialog. Its inputs live in remembered state as raw text
 * or nullable ids until Create is pressed. On Create, startOf turns the day and the time text into
 * an offset date-time string, and durationOf turns the duration text into minutes, so no field is
 * checked while the user types. The specialist and service pickers are ChoiceField menus that
 * report an id, or null, back into the dialog's state.
 */
package app.dialogs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.i18n.EmptyState
import app.salon.NewReservationInput
import app.salon.ScheduleState
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The new-reservation form for the schedule's day: time, duration, client, phone, comment and
 * optionally a specialist and a service of the salon. Create hands the filled-in request to
 * [onCreate]; the caller closes the dialog.
 */
@Composable
fun NewReservationDialog(
    labels: EmptyState,
    state: ScheduleState,
    onDismiss: () -> Unit,
    onCreate: (NewReservationInput) -> Unit,
) {
    // This default matches startOf's fallback hour, so an emptied time field still starts the
    // reservation at 10:00.
    var time by remember { mutableStateOf("10:00") }
    // The duration is kept as text; 60 is also what durationOf returns for an unreadable value,
    // and "3" becomes 5 minutes.
    var duration by remember { mutableStateOf("60") }
    var name by remember { mutableStateOf("") }
    var phone by remember { mutableStateOf("") }
    var comment by remember { mutableStateOf("") }
    // Null means no specialist is chosen; this goes into the request as resourceId, and serviceId
    // goes in as serviceItemId.
    var specialistId by remember { mutableStateOf<String?>(null) }
    var serviceId by remember { mutableStateOf<String?>(null) }
    // Only active specialists take new reservations; a null flag counts as active.
    val specialists = state.specialists.filter { it.active != false }

    // Create is never disabled, so a blank name, phone or comment reaches onCreate as it is.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(labels.newReservation) },
        text = {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                OutlinedTextField(time, { time = it }, label = { Text(labels.time) }, singleLine = true, modifier = Modifier.fillMaxWidth())
                OutlinedTextField(duration, { duration = it }, label = { Text(labels.duration) }, singleLine = true, modifier = Modifier.fillMaxWidth())
                OutlinedTextField(name, { name = it }, label = { Text(labels.clientName) }, singleLine = true, modifier = Modifier.fillMaxWidth())
                OutlinedTextField(phone, { phone = it }, label = { Text(labels.phone) }, singleLine = true, modifier = Modifier.fillMaxWidth())
                // Only the comment field is not single-line, so it can hold line breaks.
                OutlinedTextField(comment, { comment = it }, label = { Text(labels.comment) }, modifier = Modifier.fillMaxWidth())
                // Options come only from the active list, so an inactive specialist cannot be
                // picked; a blank name shows as the unnamed label.
                ChoiceField(
                    title = labels.specialist,
                    noneLabel = labels.notSelected,
                    options = specialists.map { it.id to it.name.ifBlank { labels.unnamed } },
                    selected = specialistId,
                    onSelect = { specialistId = it },
                )
                // Services are not filtered, and their names are shown as they are.
                ChoiceField(
                    title = labels.service,
                    noneLabel = labels.notSelected,
                    options = state.services.map { it.id to it.name },
                    selected = serviceId,
                    onSelect = { serviceId = it },
                )
            }
        },
        confirmButton = {
            TextButton(onClick = {
                onCreate(
                    NewReservationInput(
                        start = startOf(state.day, time),
                        durationMinutes = durationOf(duration),
                        name = name,
                        phone = phone,
                        comment = comment,
                        resourceId = specialistId,
                        serviceItemId = serviceId,
                    )
                )
            }) { Text(labels.create) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(labels.cancel) }
        },
    )
}

/** A labelled button that opens a menu of [options] (id to title) plus "none". */
@Composable
private fun ChoiceField(
    title: String,
    noneLabel: String,
    options: List<Pair<String, String>>,
    selected: String?,
    onSelect: (String?) -> Unit,
) {
    // Each ChoiceField keeps its own open flag, so the two menus open and close independently.
    var expanded by remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
        Text(title, style = MaterialTheme.typography.labelMedium)
        Box {
            OutlinedButton(onClick = { expanded = true }, modifier = Modifier.fillMaxWidth()) {
                // Shows the title of the first option whose id matches; a null id, or one that is
                // not among the options, shows the none label.
                Text(options.firstOrNull { it.first == selected }?.second ?: noneLabel)
            }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // The none entry comes first and reports null, which clears the choice.
                DropdownMenuItem(text = { Text(noneLabel) }, onClick = {
                    expanded = false
                    onSelect(null)
                })
                // Each item closes the menu before reporting its id.
                options.forEach { (id, label) ->
                    DropdownMenuItem(text = { Text(label) }, onClick = {
                        expanded = false
                        onSelect(id)
                    })
                }
            }
        }
    }
}

/**
 * The reservation start as an ISO offset date-time on [day] in the device zone. The time is
 * "HH:mm": an unreadable hour gives 10, an unreadable minute 0, and values out of range are
 * clamped ("25:70" gives 23:59).
 */
private fun startOf(day: LocalDate, time: String): String {
    // "9" gives one part, so the minute falls back to 0 and the start is 09:00; "abc" gives 10:00.
    val parts = time.trim().split(":")
    // Each part is trimmed, so "9 : 30" reads as 09:30.
    val hour = parts.getOrNull(0)?.trim()?.toIntOrNull()?.coerceIn(0, 23) ?: 10
    val minute = parts.getOrNull(1)?.trim()?.toIntOrNull()?.coerceIn(0, 59) ?: 0
    // The offset is that of the device zone on that day; a time that falls in a daylight-saving
    // gap is moved later by the gap's length, as java.time does.
    return ZonedDateTime.of(day, LocalTime.of(hour, minute), ZoneId.systemDefault()).toOffsetDateTime().toString()
}

/** The duration in minutes: an unreadable text gives 60, other values are clamped to 5–600. */
private fun durationOf(text: String): Int = text.trim().toIntOrNull()?.coerceIn(5, 600) ?: 60
