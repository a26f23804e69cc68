package app.cart2

import app.i18n.ButtonStrings
import app.menu.MenuRepository
import kotlinx.coroutines.flow.MutableStateFlow

// Names the category job (CreateCategoryCoroutine) reads that stand under other names in the
// classes it reads them from.

/** The view model's message after a user action: [AuthViewModel.messageState]. */
internal val AuthViewModel.pageStateValue: MutableStateFlow<String?> get() = messageState

/** The message after a successful change: [ButtonStrings.saved]. */
internal val ButtonStrings.successMessage: String get() = saved

/**
 * Creates the menu category [id] named [name] with its [translations] at [sortOrder]:
 * [MenuRepository.createGroupItem].
 */
internal suspend fun MenuRepository.createCategory(id: String, name: String, translations: Map<String, String>, sortOrder: Int) =
    createGroupItem(id, name, translations, sortOrder)
