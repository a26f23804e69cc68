/*
 * Builds the custom menu dialog's Compose UI as a (Composer, Int) function, so an instance can be
 * passed wherever a composable slot is expected. The two public constructors differ only in
 * parameter order, and that order picks kind 1 or kind 0. Both kinds read and write one shared
 * MutableState<CustomMenu>. Each edit replaces state.value with a copy, which recomposes readers
 * such as the save button's enabled flag. Clicks go to CustomMenuAction with the same store, state
 * and onAction, passing 0 for save and 1 for delete.
 */
package app.menu2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.analytics.screen.TranslationPicker
import app.cart2.AuthViewModel
import app.menu.CustomMenu
import app.i18n.ButtonStrings
import app.ui.ColorTokens
import kotlin.jvm.functions.Function2

/**
 * Content of the custom menu dialog.
 *
 * kind 0: the save button, enabled only while the menu name is not blank.
 * kind 1: the editor body with the name picker, the switch row, the item count and the delete button.
 */
class CustomMenuContent private constructor(val kind: Int,
                                    val item: ButtonStrings,
                                    val store: AuthViewModel,
                                    val state: MutableState<CustomMenu>,
                                    val onAction: () -> Unit) : Function2<Composer, Int, Unit> {

    /**
     * Putting item first selects kind 1, the editor body.
     */
    constructor(item: ButtonStrings, store: AuthViewModel, state: MutableState<CustomMenu>, onAction: () -> Unit) :
        this(1, item, store, state, onAction)

    /**
     * Putting state first selects kind 0, the save button.
     */
    constructor(state: MutableState<CustomMenu>, store: AuthViewModel, onAction: () -> Unit, item: ButtonStrings) :
        this(0, item, store, state, onAction)

    /**
     * Any kind other than 0 reaches the else branch and renders the editor body.
     */
    private val content: @Composable () -> Unit = {
        when (kind) {
            0 -> {
                // Save stays disabled for an empty or whitespace-only name, so a name of "  "
                // keeps it off until real text is entered.
                Button(onClick = CustomMenuAction(store, onAction, state, 0),
                    modifier = Modifier.testTag("custom-menu-save"),
                    enabled = !state.value.name.isBlank()) {
                    Text(text = item.saveLabel)
                }
            }
            else -> {
                // The column scrolls, so the picker, switch row, count and delete button remain
                // reachable when together they are taller than the available space.
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    // A null translation map is passed as an empty one. The remembered setter
                    // writes name and translations in a single copy, so the state changes once per
                    // edit.
                    TranslationPicker(
                        item.nameTitle,
                        item.nameLabel,
                        state.value.name,
                        state.value.nameTranslations ?: emptyMap(),
                        remember {
                            { name: String, translations: Map<String, String> ->
                                state.value = state.value.copy(name = name, nameTranslations = translations)
                            }
                        },
                        store.tasksList,
                        store.languageValue,
                        item.nameHint,
                        state.value.nameLanguage,
                        testTag = "custom-menu-name"
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // weight(1f) gives the label the row's leftover width, which pushes the
                        // switch to the end.
                        Text(text = item.showToAllLabel,
                            modifier = Modifier.weight(1f))
                        // Only a showToAll of exactly true checks the switch. Toggling stores the
                        // new value through a copy of the menu.
                        Switch(
                            checked = state.value.showToAll == true,
                            onCheckedChange = remember {
                                { checked: Boolean -> state.value = state.value.copy(showToAll = checked) }
                            }
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // The text is the label, a colon and the number of item ids, so three ids give
                    // "<itemCountLabel>: 3". An empty list shows 0.
                    val customMenuItemsInfo =
                        item.itemCountLabel + ": " + state.value.itemIds.size
                    Text(text = customMenuItemsInfo,
                        color = ColorTokens.secondaryText,
                        style = MaterialTheme.typography.bodySmall)
                    Spacer(modifier = Modifier.height(8.dp))
                    // Delete passes action index 1 and uses the destructive container color to set
                    // it apart from save.
                    Button(onClick = CustomMenuAction(store, onAction, state, 1),
                        modifier = Modifier.testTag("delete-custom-menu"),
                        colors = ButtonDefaults.buttonColors(containerColor = ColorTokens.destructive)) {
                        Text(text = item.deleteLabel)
                    }
                }
            }
        }
    }

    // A composable lambda is compiled to a (Composer, Int) function, so it can be run with the given composer.
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
