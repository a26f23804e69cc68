package app.editor

import android.graphics.Bitmap
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.i18n.ButtonStrings
import app.menu.ScheduleException
import app.menu.WorkingDay
import app.theme.AppColors

// The form pieces of FormComponents under the names and parameter names the location editor
// (LocationEditorSections) calls them by. Where the editor's parameter types equal the original's,
// the parameters stand in another order (the editor passes them by name).

/** [toggleRow] without a subtitle. */
@Composable
fun toggleRow(label: String, checked: Boolean, onChanged: (Boolean) -> Unit) {
    // The subtitle is passed as null.
    toggleRow(label, checked, null, onChanged)
}

/** [dropdownField] with [helper] as its test tag. */
@Composable
fun dropdownField(
    label: String,
    value: String,
    options: List<Pair<String, String>>,
    helper: String = "",
    onChanged: (String) -> Unit,
) {
    // The helper moves to the last place, after onChanged.
    dropdownField(label, value, options, onChanged, helper)
}

/** [keyValueEditor] over [keys] given as any list (the key lists of MenuConstants are untyped). */
@Composable
fun keyValueEditor(
    label: String,
    keys: List<*>,
    keyLabel: (String) -> String,
    entries: Map<String, String>,
    onEntriesChange: (Map<String, String>) -> Unit,
    addLabel: String,
) {
    // Each key becomes its toString, so a null key becomes "null".
    keyValueEditor(label, keys.map { it.toString() }, keyLabel, entries, onEntriesChange, addLabel)
}

/**
 * Chips for [options] (key, shown label); a tap adds the key to [selected] or takes it out, and the
 * new selection goes to [onSelectedChange].
 */
@Composable
fun chipGroup(
    label: String,
    options: List<Pair<String, String>>,
    selected: List<String>,
    onSelectedChange: (List<String>) -> Unit,
) {
    Text(label, color = AppColors.textSecondary, style = MaterialTheme.typography.labelMedium)
    Spacer(Modifier.height(4.dp))
    FlowRow {
        options.forEach { (key, shown) ->
            FilterChip(
                selected = key in selected,
                onClick = { onSelectedChange(if (key in selected) selected - key else selected + key) },
                label = { Text(shown) },
                modifier = Modifier.padding(end = 6.dp),
            )
        }
    }
    // Leaves space below the chips before the next field.
    Spacer(Modifier.height(8.dp))
}

/** The week's hours: [settingsList]. */
@Composable
fun settingsList(
    states: Map<String, WorkingDay>,
    strings: ButtonStrings,
    onStatesChanged: (Map<String, WorkingDay>) -> Unit,
) {
    // The strings move to the last place.
    settingsList(states, onStatesChanged, strings)
}

/** The dates with other hours: [itemList]. */
@Composable
fun specialDaysEditor(
    entries: List<ScheduleException>,
    onEntriesChange: (List<ScheduleException>) -> Unit,
    strings: ButtonStrings,
) {
    // The strings are passed last; the list is handed over unchanged.
    itemList(entries, onEntriesChange, strings)
}

/** A "#RRGGBB" color text field with its swatch: [inputField]. */
@Composable
fun colorField(label: String, value: String, onChanged: (String) -> Unit) {
    // The value is passed as typed; this call does not check its format.
    inputField(label, value, onChanged)
}

/** An image slot showing [localPreview] or else the stored image at [serverName]: [imagePicker]. */
@Composable
fun ImagePicker(label: String, serverName: String?, localPreview: Bitmap?, onPick: () -> Unit) {
    // Arguments pass in the same order.
    imagePicker(label, serverName, localPreview, onPick)
}

/** The menu's languages: [app.admin.languages]. */
fun app.cart2.AuthViewModel.languages(): List<String> = getTasksList()

/**
 * [dropdownField] with the caller's composer, as TextFieldSection's restart block replays it; plain
 * string options stand for themselves as value and label.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun FormComponents.dropdownField(
    label: String, value: String, options: List<*>, onSelect: (String) -> Unit, tag: String,
    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) {
    // A non-pair option is used as both its value and its label, so "EUR" becomes ("EUR", "EUR").
    val pairs = options.map { it as? Pair<String, String> ?: (it.toString() to it.toString()) }
    // The lambda is invoked directly with the given composer and changed flags, so it composes
    // into the caller's group. The defaults value is not used.
    val content: @Composable () -> Unit = { dropdownField(label, value, pairs, onSelect, tag) }
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
}

/** A period's copy under the hours fields' names the editor's callbacks use: timeFrom opens, timeTo closes. */
fun app.menu.WorkingPeriod.copy(timeFrom: String = open, timeTo: String = close) = copy(open = timeFrom, close = timeTo)
