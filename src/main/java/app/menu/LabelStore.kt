package app.menu

import androidx.lifecycle.viewModelScope
import app.cart2.AuthViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

// The view model's food-label jobs, on the labels document (labels.json) of loadDishFlags and
// saveDishFlags.

/** The labels store: the view model's [SubscriptionUrlBuilder]. */
val AuthViewModel.labelStore: SyncRepository get() = primaryLoader

/** Shows [labels] at once and stores the account's own ones among them. */
fun AuthViewModel.saveLabels(labels: List<CartItem>) {
    // Set before the save starts, so the screen shows the labels even when the save fails.
    labelsState.value = labels
    viewModelScope.launch {
        // A failed save is only logged; the labels already shown are not rolled back.
        runCatching { saveDishFlags(labels, labelStore) }.onFailure { Timber.e(it) }
    }
}
