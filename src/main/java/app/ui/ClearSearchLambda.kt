/*
 * Runs one of four location actions chosen by kind, each ending with loading set to false so the
 * chooser closes. Kinds 0 to 2 pass the item to the view model's selectLocation. Any other kind
 * switches the selected id and reloads.
 */
package app.ui

import app.cart2.AuthViewModel
import app.menu.LocationInfo
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import runtime.MutableState

/** Location choice actions that also close the chooser; [kind] selects which one. */
class ClearSearchLambda(
    @JvmField val viewModel: AuthViewModel,
    @JvmField val item: LocationInfo,
    @JvmField val loading: MutableState,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                viewModel.selectLocation(item)
                loading.value = false
            }
            1 -> {
                viewModel.selectLocation(item)
                loading.value = false
            }
            2 -> {
                viewModel.selectLocation(item)
                loading.value = false
            }
            else -> {
                val id = item.id
                // A blank id changes nothing. An id equal to the selected one skips the reset and
                // reload, so picking the current location only closes the chooser.
                if (!id.isBlank()) {
                    val selected = viewModel.selectedState
                    if (id != selected.value) {
                        selected.value = id
                        viewModel.query.value = null
                        // The query is cleared before load is launched in viewModelScope.
                        viewModel.viewModelScope.launch { viewModel.load(id) }
                    }
                }
                loading.value = false
            }
        }
        return Unit
    }
}
