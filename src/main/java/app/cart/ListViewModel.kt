package app.cart

import app.net.http.MultiTypeWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The cashier's cart: its [uiState] and the cart edits. [scope] runs the order jobs; the order is
 * filed under the location [selectedLocation] holds and written through [api], the order-file
 * client; [language] is the interface language the order records.
 */
class ListViewModel(
    val scope: CoroutineScope,
    selectedLocation: StateFlow<String?>,
    val api: MultiTypeWrapper,
    private val language: StateFlow<String>,
) : AutoCloseable {
    val uiState = MutableStateFlow(ListUiState(details = selectedLocation.value ?: ""))

    init {
        scope.launch {
            selectedLocation.collect { id -> uiState.update { it.copy(details = id ?: "") } }
        }
    }

    /** One more of [line]'s item. */
    fun increase(line: CartLine) = setQty(line, line.qty + 1)

    /** One less of [line]'s item; the line goes at zero. */
    fun decrease(line: CartLine) = setQty(line, line.qty - 1)

    /** Removes [line] from the cart. */
    fun remove(line: CartLine) = uiState.update { state -> state.copy(items = state.items.filter { it.itemId != line.itemId }) }

    /** The interface language the cashier uses, as an order records it. */
    fun interfaceLanguage(): String = language.value

    /** Empties the cart. */
    fun clear() = uiState.update { it.copy(items = emptyList()) }

    private fun setQty(line: CartLine, qty: Int) {
        if (qty <= 0) {
            remove(line)
        } else {
            uiState.update { state ->
                state.copy(items = state.items.map { if (it.itemId == line.itemId) it.withQty(qty) else it })
            }
        }
    }

    /** The cart goes with its owner; the scope is the owner's. */
    override fun close() = Unit
}
