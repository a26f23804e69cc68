package app.cart2

import app.i18n.ButtonStrings
import kotlinx.coroutines.flow.MutableStateFlow

// Names the category photo job (OrderCacheEntry.kt) and the task cache read that stand under
// other names in the view model.

/** The menu's category list: [AuthViewModel.mapStateValue]. */
internal val AuthViewModel._taskOffsets: MutableStateFlow<List<app.menu.CategorySummary>> get() = mapStateValue

/** The view model's message after a user action: [AuthViewModel.messageState]. */
internal val AuthViewModel._pageStateValue: MutableStateFlow<String?> get() = messageState

/** The message after a category photo was saved: [ButtonStrings.saved]. */
internal val ButtonStrings.imageUpdatedMessage: String get() = saved
