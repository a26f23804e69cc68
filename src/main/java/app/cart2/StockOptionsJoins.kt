package app.cart2

import androidx.lifecycle.viewModelScope
import app.menu.CategoryLoadLambda
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The inventory's products as (id, name) pairs ([CategoryLoadLambda]): empty at first, then the
 * cached list, then the fetched one.
 */
@Suppress("UNCHECKED_CAST")
internal fun AuthViewModel.loadStockOptions(): StateFlow<List<Pair<String, String>>> {
    val state = MutableStateFlow<List<Pair<String, String>>>(emptyList())
    // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
    viewModelScope.launch {
        CategoryLoadLambda(taskRepository) { state.value = it as List<Pair<String, String>> }()
    }
    // Returned at once, still empty; the cached and fetched lists arrive later.
    return state
}
