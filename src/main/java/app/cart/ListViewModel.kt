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
 * client; [language] is the interface language the order records. [collectItems] hands over the
 * catalogue (each time it changes) and [loadBarcodes] its barcode index (barcode to item id); without
 * them the catalogue is empty.
 */
class ListViewModel(
    val scope: CoroutineScope,
    selectedLocation: StateFlow<String?>,
    val api: MultiTypeWrapper,
    private val language: StateFlow<String>,
    private val collectItems: suspend ((Any?) -> Unit) -> Unit = {},
    private val loadBarcodes: suspend ((Any?) -> Unit) -> Unit = {},
) : AutoCloseable {
    // The state starts from the location's current value, with null read as empty details. The
    // collector below keeps it in step with later changes.
    val uiState = MutableStateFlow(ListUiState(details = selectedLocation.value ?: ""))

    /** The catalogue by item id. */
    var itemsById: Map<String, PricedItem> = emptyMap()

    /** The barcode index (barcode to item id) once loaded, else null. */
    val barcodes = MutableStateFlow<Map<*, *>?>(null)

    /** The barcode index: barcode to item id. */
    var lookup: Map<*, *>
        get() = barcodes.value.orEmpty()
        set(value) { barcodes.value = value }

    init {
        // Both jobs run in [scope], so they stop only when the owner cancels it.
        scope.launch {
            selectedLocation.collect { id -> uiState.update { it.copy(details = id ?: "") } }
        }
        scope.launch { sync() }
    }

    /** Hands the catalogue to [onItems] each time it changes; its barcode index is read again with it. */
    suspend fun fetchItems(onItems: (Any?) -> Unit) = collectItems { items ->
        onItems(items)
        // Every catalogue change relaunches the barcode load. runCatching drops a failed load
        // without reporting it, and later catalogue updates still run.
        scope.launch { runCatching { loadBarcodes(OrderItemsMapper(this@ListViewModel, 1)) } }
    }

    /** One of [item] into the cart: a new line, or one more on its line. */
    fun add(item: PricedItem) = uiState.update { state ->
        val line = state.items.firstOrNull { it.itemId == item.id }
        // Lines are matched by itemId, and the line is replaced by identity, so only the first
        // match grows. For example, [A×2] plus A gives [A×3]; adding B then gives [A×3, B×1].
        state.copy(
            items = if (line == null) state.items + CartLine(item.id, item.title, item.price, 1)
            else state.items.map { if (it === line) it.withQty(it.qty + 1) else it },
        )
    }

    /** A scanned [code]: its item goes into the cart ([Added]), or the code matched none ([NotFound]). */
    fun scan(code: String): TitleItem {
        // The code is trimmed before the lookup, so " 123 " finds the same item as "123". A
        // barcode whose item id is not in itemsById also gives NotFound, which keeps the untrimmed
        // code.
        val item = lookup[code.trim()]?.let { itemsById[it] } ?: return NotFound(code)
        add(item)
        return Added(item.title)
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
        // A quantity of zero or less removes the line, so decreasing a line with one unit drops it
        // from the cart.
        if (qty <= 0) {
            remove(line)
        } else {
            // The line is matched by itemId, not identity, so the new quantity applies to every
            // line with that item.
            uiState.update { state ->
                state.copy(items = state.items.map { if (it.itemId == line.itemId) it.withQty(qty) else it })
            }
        }
    }

    /** The cart goes with its owner; the scope is the owner's. */
    override fun close() = Unit
}
