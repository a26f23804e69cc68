/*
 * Provides the editor's reusable Compose form inputs: color, time, dropdown, toggle, chip,
 * key-value, image and schedule fields, plus a fixed language list. Each input renders the values
 * it is given and reports edits through callbacks, often as a whole new map or list, so the caller
 * must store that result and recompose with it before the change shows. Only transient UI state,
 * such as whether a menu is open or which keys were picked, is remembered inside a component. Some
 * inputs are built from others here: keyValueEditor uses sectionHeader, itemList uses toggleRow
 * and settingsList uses timeField. The FormComponents object lets callers that already hold a
 * Composer and change flags invoke some of these inputs.
 */
package app.editor

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.i18n.DishEditorLabels
import app.menu.MenuConstants
import app.menu.ScheduleException
import app.menu.TimeRange
import app.menu.WorkingDay
import app.theme.AppColors
import coil.compose.AsyncImage

/**
 * Each entry is a language code paired with its native display name, in the order a menu shows
 * them. The pair shape matches dropdownField's options, where first is the stored value and second
 * is the visible label.
 */
val languages: List<Pair<String, String>> = listOf(
    "ka" to "ქართული",
    "en" to "English",
    "ru" to "Русский",
    "uk" to "Українська",
    "tr" to "Türkçe",
    "az" to "Azərbaycanca",
    "hy" to "Հայերեն",
    "de" to "Deutsch",
    "fr" to "Français",
    "es" to "Español",
    "it" to "Italiano",
    "ar" to "العربية",
)

/**
 * Single-line, full-width color field whose leading circle previews the typed color. The text goes
 * to onChange exactly as typed, with no check, and an 8dp spacer follows so stacked fields keep
 * their gap.
 */
@Composable
fun inputField(
    label: String,
    text: String,
    onChange: (String) -> Unit,
) {
    // Swatch color for a "#RRGGBB" value, null for anything else.
    val color = remember(text) {
        // This is recomputed only when text changes. "#1A2B3C" matches and gives an opaque swatch.
        // "#FFF", "1A2B3C" and "#1A2B3C80" fail the full-string match and give null. runCatching
        // also turns any parse exception into null.
        runCatching {
            if (Regex("#[0-9a-fA-F]{6}").matches(text)) Color(android.graphics.Color.parseColor(text)) else null
        }.getOrNull()
    }
    // The leading box is always drawn; a null color makes it a transparent circle rather than
    // removing it.
    OutlinedTextField(
        value = text,
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        placeholder = { Text("#000000") },
        leadingIcon = {
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .clip(CircleShape)
                    .background(color ?: Color.Transparent),
            )
        },
        singleLine = true,
    )
    Spacer(Modifier.height(8.dp))
}

/**
 * Unlabelled, single-line time field with a fixed 92dp width, placed side by side in settingsList
 * rows. The text is passed on as typed, without format checks.
 */
@Composable
fun timeField(
    value: String,
    onChange: (String) -> Unit,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        modifier = Modifier.width(92.dp),
        singleLine = true,
    )
}

@Composable
fun dropdownField(
    label: String,
    value: String,
    options: List<Pair<String, String>>,
    onSelect: (String) -> Unit,
    tag: String = "",
) {
    // Menu open flag, kept across recompositions. The button sets it, and a dismiss or a selection
    // clears it.
    val expanded = remember { mutableStateOf(false) }
    // Shows the label of the option whose id equals value; an id not found shows as itself, and a
    // blank value shows a dash. For options [("en", "English")], "en" gives English, "xx" gives xx
    // and "" gives —.
    val selectedLabel = options.firstOrNull { it.first == value }?.second
        ?: value.ifBlank { "—" }
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(label, color = AppColors.textSecondary, style = MaterialTheme.typography.labelMedium)
        Box {
            // The test tag is attached only when tag is non-empty, so with the default the button
            // has no tag.
            TextButton(
                onClick = { expanded.value = true },
                modifier = Modifier.fillMaxWidth().then(
                    if (tag.isNotEmpty()) Modifier.testTag(tag) else Modifier,
                ),
            ) {
                Text(selectedLabel)
            }
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
            ) {
                // Picking closes the menu, then reports the option's id. The button's label
                // changes only once the caller passes the new value back.
                options.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(option.second) },
                        onClick = {
                            expanded.value = false
                            onSelect(option.first)
                        },
                    )
                }
            }
        }
    }
}

/**
 * Label and switch on one line; the label's weight takes the free width, so the switch sits at the
 * right edge. The switch shows checked as given and only reports taps.
 */
@Composable
fun toggleRow(
    label: String,
    checked: Boolean,
    subtitle: String?,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, modifier = Modifier.weight(1f), color = AppColors.textPrimary)
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

// MARK: - Chip group

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun chipGroup(
    label: String,
    options: List<String>,
    selected: List<String>,
    onToggle: (String) -> Unit,
) {
    Text(label, color = AppColors.textSecondary, style = MaterialTheme.typography.labelMedium)
    Spacer(Modifier.height(4.dp))
    // FlowRow wraps chips onto a new line when they overflow the width. A chip is selected when
    // its text is in selected, and onToggle only reports the tapped item, so adding it or removing
    // it is left to the caller.
    FlowRow {
        options.forEach { item ->
            FilterChip(
                selected = item in selected,
                onClick = { onToggle(item) },
                label = { Text(item) },
            )
        }
    }
    Spacer(Modifier.height(6.dp))
}

// MARK: - Key-value editor

@Composable
fun keyValueEditor(
    title: String,
    allKeys: List<String>,
    keyLabel: (String) -> String,
    values: Map<String, String>,
    onChange: (Map<String, String>) -> Unit,
    addLabel: String,
) {
    // Keys picked from the menu or edited here stay visible while their value is blank.
    val added = remember { mutableStateListOf<String>() }
    // A key shows if it has a non-blank value or was picked or edited; toSet drops a key
    // listed by both, keeping allKeys order first and then pick order.
    val shownKeys = (allKeys.filter { !values[it].isNullOrBlank() } + added).toSet().toList()
    // Trace: with allKeys [a, b, c], values {b: "x"} and nothing added, the rows are [b] and the
    // menu offers [a, c]. Picking c adds it to added, so the rows become [b, c] with c blank, and
    // only a is left in the menu.
    sectionHeader(title)
    shownKeys.forEach { key ->
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Typing records the key in added first, so clearing its value to blank keeps the row
            // instead of dropping it on the next pass. The caller receives a copy of values with
            // this key set to the new text.
            OutlinedTextField(
                value = values[key] ?: "",
                onValueChange = {
                    if (key !in added) added.add(key)
                    onChange(values + (key to it))
                },
                modifier = Modifier.weight(1f),
                label = { Text(keyLabel(key)) },
                singleLine = true,
            )
            // Delete removes the key from both added and the reported map, so its row disappears
            // and the key returns to the add menu.
            IconButton(
                onClick = {
                    added.remove(key)
                    onChange(values - key)
                },
            ) {
                Icon(Icons.Filled.Delete, contentDescription = null)
            }
        }
        Spacer(Modifier.height(6.dp))
    }
    val remainingKeys = allKeys.filter { it !in shownKeys }
    // The add button is hidden once every key in allKeys has a row.
    if (remainingKeys.isNotEmpty()) {
        val menuOpen = remember { mutableStateOf(false) }
        Box {
            TextButton(onClick = { menuOpen.value = true }) {
                Text(addLabel, fontWeight = FontWeight.Medium)
            }
            DropdownMenu(
                expanded = menuOpen.value,
                onDismissRequest = { menuOpen.value = false },
            ) {
                // Picking only marks the key as added. No value is reported until the user types,
                // so this click makes no onChange call.
                remainingKeys.forEach { key ->
                    DropdownMenuItem(
                        text = { Text(keyLabel(key)) },
                        onClick = {
                            added.add(key)
                            menuOpen.value = false
                        },
                    )
                }
            }
        }
    }
    Spacer(Modifier.height(8.dp))
}

// MARK: - Image picker

@Composable
fun imagePicker(
    label: String,
    filename: String?,
    previewBitmap: Bitmap?,
    onPick: () -> Unit,
) {
    // A label above a clickable preview area that calls onPick. Choosing the image is left to the
    // caller.
    Text(label, color = AppColors.textSecondary, style = MaterialTheme.typography.labelMedium)
    // Padding comes after height, so the 140dp slot holds a rounded surface 128dp tall. clip comes
    // before background and the content, so both follow the 12dp corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(140.dp)
            .padding(top = 4.dp, bottom = 8.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.surface)
            .clickable { onPick() },
        contentAlignment = Alignment.Center,
    ) {
        // Preview order: an in-memory bitmap first, then the filename loaded through Coil's
        // AsyncImage, then a muted placeholder icon when there is no bitmap and the name is null
        // or blank. Either image is cropped to fill the area.
        if (previewBitmap != null) {
            Image(
                bitmap = previewBitmap.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        } else if (!filename.isNullOrBlank()) {
            AsyncImage(
                model = filename,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        } else {
            Icon(
                Icons.Filled.Image,
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = AppColors.iconMuted,
            )
        }
    }
}

// MARK: - Schedule exceptions

@Composable
fun itemList(
    items: List<ScheduleException>,
    onChange: (List<ScheduleException>) -> Unit,
    s: DishEditorLabels,
) {
    // Rows are addressed by list position. Each edit rebuilds the list with the entry at index
    // replaced by a copy of item, and delete keeps every other index, so each handler passes
    // onChange a new list.
    items.forEachIndexed { index, item ->
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = item.date,
                    onValueChange = { value ->
                        onChange(items.mapIndexed { i, e -> if (i == index) item.copy(date = value) else e })
                    },
                    modifier = Modifier.weight(1f),
                    label = { Text(s.exceptions.dateLabel) },
                    placeholder = { Text("YYYY-MM-DD") },
                    singleLine = true,
                )
                IconButton(onClick = { onChange(items.filterIndexed { i, _ -> i != index }) }) {
                    Icon(Icons.Filled.Delete, contentDescription = null)
                }
            }
            // The closed switch reads item.closed and writes through copy. While it is on, the
            // time fields below are not shown.
            toggleRow(s.exceptions.closedLabel, item.closed, null) { checked ->
                onChange(items.mapIndexed { i, e -> if (i == index) item.copy(isClosed = checked) else e })
            }
            if (!item.closed) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(
                        value = item.timeFrom,
                        onValueChange = { value ->
                            onChange(items.mapIndexed { i, e -> if (i == index) item.copy(timeFrom = value) else e })
                        },
                        modifier = Modifier.weight(1f),
                        label = { Text(s.exceptions.fromLabel) },
                        placeholder = { Text("10:00") },
                        singleLine = true,
                    )
                    Spacer(Modifier.width(8.dp))
                    OutlinedTextField(
                        value = item.timeTo,
                        onValueChange = { value ->
                            onChange(items.mapIndexed { i, e -> if (i == index) item.copy(timeTo = value) else e })
                        },
                        modifier = Modifier.weight(1f),
                        label = { Text(s.exceptions.toLabel) },
                        placeholder = { Text("22:00") },
                        singleLine = true,
                    )
                }
            }
        }
    }
    // Appends a ScheduleException with its default values, which shows up as a new row at the end.
    TextButton(onClick = { onChange(items + ScheduleException()) }) {
        Text(s.exceptions.addLabel)
    }
    Spacer(Modifier.height(8.dp))
}

// MARK: - Section header

@Composable
fun sectionHeader(text: String, subtitle: String? = null) {
    // Adds 4dp above the title and 6dp below it. The subtitle is drawn only when it is non-null,
    // so an empty string still adds a Text.
    Spacer(Modifier.height(4.dp))
    Text(text, color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold)
    if (subtitle != null) {
        Text(subtitle, color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall)
    }
    Spacer(Modifier.height(6.dp))
}

// MARK: - Working hours

@Composable
fun settingsList(
    schedule: Map<String, WorkingDay>,
    onChange: (Map<String, WorkingDay>) -> Unit,
    s: DishEditorLabels,
) {
    // One row per entry of MenuConstants.WEEKDAYS, in that order. A day missing from schedule
    // shows as open with one default TimeRange, and any edit writes that day into the reported
    // map.
    MenuConstants.WEEKDAYS.forEach { day ->
        val wd = schedule[day] ?: WorkingDay(listOf(TimeRange()), false)
        // Only the first period is shown and edited. Time edits replace periods with a one-element
        // list, so any further periods of that day are dropped from the reported map.
        val range = wd.periods.firstOrNull() ?: TimeRange()
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Short day name: the first three characters, with the first made uppercase; for
            // example, "monday" gives "Mon".
            Text(
                text = day.take(3).replaceFirstChar { it.uppercase() },
                modifier = Modifier.width(44.dp),
            )
            // On means open, so the switch shows the inverse of closed and stores the inverse of
            // its new state.
            Switch(
                checked = !wd.closed,
                onCheckedChange = { onChange(schedule + (day to wd.copy(closed = !it))) },
            )
            Spacer(Modifier.width(8.dp))
            // A closed day hides the time fields and shows the closed label instead.
            if (!wd.closed) {
                timeField(range.timeFrom) {
                    onChange(schedule + (day to wd.copy(periods = listOf(range.copy(open = it)))))
                }
                Text(" – ")
                timeField(range.timeTo) {
                    onChange(schedule + (day to wd.copy(periods = listOf(range.copy(close = it)))))
                }
            } else {
                Text(s.closedLabel, color = AppColors.textSecondary)
            }
        }
    }
}

/** This file's members as the compiled-style callers name them. */
object FormComponents {
    /**
     * The file's static language list, which compiled callers read to have the file class set
     * up: [languages].
     */
    @JvmStatic
    val presets: List<Pair<String, String>> get() = languages

    /** The same list under the name the language menu's item click (app.ui.DismissMenuAction) reads. */
    @JvmStatic
    val items: List<Pair<String, String>> get() = languages

    /**
     * The salon's new-reservation dialog ([app.dialogs.NewReservationDialog]) with the caller's
     * composer, as its restart block (ComposableDispatcher kind 0) replays it.
     */
    @Suppress("UNCHECKED_CAST")
    fun ButtonScopeContent(
        labels: app.i18n.EmptyState,
        state: app.salon.SalonUi,
        onDismiss: () -> Unit,
        onCreate: (app.salon.NewReservationInput) -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // Wraps the dialog call in a composable lambda, then invokes that lambda as a two-argument
        // function with the composer and changed flags passed in.
        val content: @Composable () -> Unit = { app.dialogs.NewReservationDialog(labels, state, onDismiss, onCreate) }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }

    /** [sectionHeader] in its compiled form: bit 1 of [defaults] leaves the subtitle out (its default, null). */
    @Suppress("UNCHECKED_CAST")
    fun sectionHeader(text: String, subtitle: String?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        // defaults = 2 passes null as the subtitle, and defaults = 0 passes the given subtitle; no
        // other bit of defaults is read.
        val content: @Composable () -> Unit = { app.editor.sectionHeader(text, if (defaults and 2 != 0) null else subtitle) }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }

    /** An outlined button labelled [label], as the reservation sheet's status buttons call it. */
    @Suppress("UNCHECKED_CAST")
    fun ActionButton(label: String, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Same pattern for an OutlinedButton that holds a Text label: wrapped in a composable
        // lambda and invoked with the caller's composer and flags.
        val content: @Composable () -> Unit = { androidx.compose.material3.OutlinedButton(onClick = onClick) { Text(label) } }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * The dropdown field ([dropdownField]: label, value, (id, name) options, selection handler)
     * with the caller's composer, as its restart block (ComposableDispatcher kind 1) replays it.
     */
    @Suppress("UNCHECKED_CAST")
    fun chipRow(
        label: String,
        value: String,
        options: List<*>,
        onSelect: Function1<*, *>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // options must hold String pairs and onSelect must accept a String. The casts are
        // unchecked, so a mismatch shows up only when an element is read or the callback runs.
        val content: @Composable () -> Unit = {
            dropdownField(label, value, options as List<Pair<String, String>>, onSelect as (String) -> Unit)
        }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }
}
