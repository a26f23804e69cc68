package app.menu2

import app.viewmodel.AdminViewModel

// AdminViewModel members under the names app.menu2 calls; each hands on to AuthViewModel.

/** Switches the UI language to [code] ("en", "ru", "ka"). */
internal fun AdminViewModel.setLanguage(code: String) {
    language.value = code
}

/**
 * Loads what a tab shows when it is opened, as NavTabSelector does for the same tabs: the selected
 * location for Labels, the codes for Codes, the locations for Locations and the account's
 * languages for Account. Menu and Orders load nothing here.
 */
internal fun AdminViewModel.onTabOpened(tab: ScreenTab) {
    when (tab) {
        ScreenTab.Labels -> startLocationUpdates()
        ScreenTab.Codes -> reloadList()
        ScreenTab.Locations -> loadProfile()
        ScreenTab.Account -> reloadMenu()
        else -> Unit
    }
}

/** Flips the shift board between its list and board views; [listMode] is the screen's state. */
internal fun AdminViewModel.toggleShiftView(listMode: androidx.compose.runtime.MutableState<Boolean>) {
    listMode.value = !listMode.value
}

/** Reloads the selected location's task board even when one is loaded: [refreshIfNeeded]. */
internal fun AdminViewModel.refreshShifts() = refreshIfNeeded(true)
