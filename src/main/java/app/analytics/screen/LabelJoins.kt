package app.analytics.screen

import androidx.compose.ui.graphics.Color
import app.menu.labelStore
import app.menu.loadDishFlags
import app.theme.AppColors
import timber.log.Timber

// Names the labels and locations screens read, joined to the classes that hold them.

/** The strings of the view model's language. */
val AuthViewModel.localizedMessages: ButtonStrings get() = getLocalizedMessages()

/** The strings of the view model's language. */
fun AuthViewModel.localizedMessages(): ButtonStrings = getLocalizedMessages()

/** The strings of the view model's language. */
fun AuthViewModel.getLocalizedStrings(): ButtonStrings = getLocalizedMessages()

/** The view model's language code. */
val AuthViewModel.languageValue: String get() = getLanguageValue()

/** The background of a label's round icon (gray 100). */
val AppColors.iconBackground: Color get() = Color(0xFFF3F4F6)

/** Primary text (gray 900). */
val AppColors.foreground: Color get() = Color(0xFF111827)

/** Secondary text: [AppColors.muted]. */
val AppColors.mutedText: Color get() = muted

/** Loads the food labels (platform ones, then the account's) into the view model's label list. */
suspend fun AuthViewModel.loadLabels() {
    runCatching { loadDishFlags(labelStore) { labelsState.value = it } }.onFailure { Timber.e(it) }
}
