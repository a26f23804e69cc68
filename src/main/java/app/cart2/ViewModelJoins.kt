package app.cart2

import app.i18n.ButtonStrings
import app.menu.ProductDraft
import kotlinx.coroutines.flow.MutableStateFlow

// View-model members under the names the cart2 jobs read; each hands on to the member that does
// the same thing in AuthViewModel.

/** The selected location id the task requests are sent for: [AuthViewModel.getResults]. */
internal suspend fun AuthViewModel.awaitSelectedTask(): String? = getResults()

/** The current language's string bundle: [AuthViewModel.uiStrings] as the bundle it is. */
internal fun AuthViewModel.getLocalizedMessages(): ButtonStrings = uiStrings() as ButtonStrings

/**
 * Saves an edited draft (a create when it has no saved snapshot, else the changed fields):
 * [AuthViewModel.saveDraft].
 */
internal suspend fun AuthViewModel.saveTaskRecord(original: ProductDraft, updated: ProductDraft, listId: String) =
    saveDraft(original, updated, listId)

/** The sign-in state flow CheckSignInState.kt writes: [AuthViewModel.loadingState]. */
internal val AuthViewModel._loginState: MutableStateFlow<AuthState> get() = loadingState

/**
 * R8's inlined `StateFlowImpl.updateState(expected, new)` as the jobs call it with a null
 * expectation (`state.set(null, value)`): the plain assignment of [value].
 */
internal fun <T> MutableStateFlow<T>.set(expected: Any?, value: T) {
    // expected is ignored, so the assignment always happens whatever the state holds. Unlike a
    // compare-and-set, it never fails and never retries. An equal value still emits nothing.
    this.value = value
}
