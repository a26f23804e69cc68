package app.menu2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.cart2.AuthViewModel
import app.i18n.ButtonStrings
import app.menu.CustomMenu
import app.theme.AppColors
import app.ui.ColorTokens

// Names the custom-menu dialog (CustomMenuContent) reads, joined to what holds them.

/** The menu languages, as the dialog's name picker lists them. */
internal val AuthViewModel.tasksList: List<String> get() = getTasksList()

/** The view model's language code (the name picker's base language). */
internal val AuthViewModel.languageValue: String get() = getLanguageValue()

/** The name picker's done label. */
internal val ButtonStrings.nameHint: String get() = done

/** "Offer in marketplace" ([ButtonStrings.showToAllLabel]): the menu's includeInMarket flag. */
internal val CustomMenu.showToAll: Boolean? get() = includeInMarket

/** A copy with [showToAll] (includeInMarket) set. */
internal fun CustomMenu.copy(showToAll: Boolean?): CustomMenu = copy(includeInMarket = showToAll)

/** Secondary text: [AppColors.secondaryText]. */
internal val ColorTokens.secondaryText: Color get() = AppColors.secondaryText

/** Destructive actions (red 600). */
internal val ColorTokens.destructive: Color get() = Color(0xFFDC2626)

/**
 * The custom-menu dialog's buttons: kind 0 saves the edited menu (replacing the one with its id, or
 * added at the end), any other kind deletes it; the account's custom menus are written
 * (MenuRepository.updateCustomMenus) and kept in the view model, and [onDone] closes the dialog.
 */
internal class CustomMenuAction(
    private val viewModel: AuthViewModel,
    private val onDone: () -> Unit,
    private val state: MutableState<CustomMenu>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The state is read once, at the click; edits made after it are not in this save.
        val menu = state.value
        val menus = viewModel.regionState.value
        // Kind 0 with an id already in the list replaces that menu in place, keeping its position;
        // a new id is appended. Deleting an id not in the list still writes the unchanged list.
        val updated = when {
            kind != 0 -> menus.filter { it.id != menu.id }
            menus.any { it.id == menu.id } -> menus.map { if (it.id == menu.id) menu else it }
            else -> menus + menu
        }
        // The view model's list changes only after updateCustomMenus returns; if the write throws,
        // the shown menus stay as they were.
        viewModel.runUserAction {
            viewModel.taskRepository.updateCustomMenus(updated)
            viewModel.regionState.value = updated
        }
        // Runs once runUserAction has been handed the write, whatever the write's outcome.
        onDone()
    }
}
