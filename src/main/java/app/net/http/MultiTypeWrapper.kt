package app.net.http

import app.voice.OrderFlow
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * R8 merged several small holders into this class: [kind] tells them apart and [value] is what the
 * kind holds. Kind [VOICE_SESSION] is the voice assistant's session: [value] is the store.MenuStore
 * that voice requests are built from, [delegate] the view model, and it keeps the order that voice
 * commands build ([cart]).
 */
class MultiTypeWrapper(val kind: Int, val value: Any?, val delegate: Any? = null) {
    /**
     * Every wrapper, whatever its kind, starts with an empty order under a fresh random id.
     */
    private val cartState = MutableStateFlow(Cart(newId()))

    /** The order the voice commands build. */
    val cart: StateFlow<Cart> = cartState.asStateFlow()

    /** The holder of the order (this session). */
    fun getTaggedWrapper(): MultiTypeWrapper = this

    /**
     * Only the current order's id; setOrderFlow gives a new one, and confirmations sent with an
     * older id are then ignored.
     */
    fun getCartId(): String = cartState.value.cartId

    /**
     * Wraps the cart as it is now; later updates replace the flow's value and do not reach this
     * context.
     */
    fun getOrderContext(): OrderContext = OrderContext(cartState.value)

    /**
     * Always appends a new line with its own id, even if the item is already in the order;
     * quantity is not checked.
     */
    fun addItem(itemId: String, quantity: Int) =
        cartState.update { it.copy(items = it.items + CartItem(newId(), itemId, quantity)) }

    fun replaceItemQuantity(cartItemId: String, quantity: Int) =
        updateLines(listOf(cartItemId)) { it.copy(quantity = quantity) }

    /** Removes every line of the given menu items. */
    fun removeItems(itemIds: List<String>) =
        cartState.update { cart -> cart.copy(items = cart.items.filterNot { it.itemId in itemIds }) }

    /**
     * Ids that match no line are skipped without error.
     */
    fun changeComplimentary(cartItemIds: List<String>, complimentary: Boolean) =
        updateLines(cartItemIds) { it.copy(complimentary = complimentary) }

    /** Sends the lines to the kitchen. */
    fun triggerItemFire(cartItemIds: List<String>) = updateLines(cartItemIds) { it.copy(fired = true) }

    fun changeDeliveryStatus(delivery: Boolean) = cartState.update { it.copy(delivery = delivery) }

    /** Seats the order at [table], then runs [onDone]. */
    fun scanLocationQuery(table: TableSpot, onDone: () -> Unit) {
        // The update finishes before onDone runs, so onDone already sees the order seated.
        cartState.update { it.copy(table = table) }
        onDone()
    }

    /** Starts a new, empty order of the given kind. */
    fun setOrderFlow(flow: OrderFlow) = cartState.update {
        // Only the floors carry over; lines, table, address and confirmations are dropped, and
        // delivery is true only for the DELIVERY flow.
        Cart(newId(), floors = it.floors, flow = flow, delivery = flow == OrderFlow.DELIVERY)
    }

    /**
     * Marks lines of order [cartId] as confirmed: those with the given line ids or menu item ids,
     * or all lines when both are null. Nothing happens if another order has been started since.
     */
    fun setItemsConfirmed(cartItemIds: List<String>?, itemIds: List<String>?, cartId: String) =
        cartState.update { cart ->
            if (cart.cartId != cartId) return@update cart
            // Both lists null confirms every line, but an empty list matches nothing, so passing
            // emptyList() confirms none.
            cart.copy(items = cart.items.map { line ->
                val all = cartItemIds == null && itemIds == null
                if (all || cartItemIds?.contains(line.cartItemId) == true || itemIds?.contains(line.itemId) == true) {
                    line.copy(confirmed = true)
                } else {
                    line
                }
            })
        }

    /** Confirms how order [cartId] is served, optionally with its table or delivery address. */
    fun setDeliveryConfirmed(table: TableSpot?, address: String?, cartId: String) =
        cartState.update { cart ->
            if (cart.cartId != cartId) return@update cart
            // A null table or address keeps the current value, so this call can set them but never
            // clear them.
            cart.copy(deliveryConfirmed = true, table = table ?: cart.table, address = address ?: cart.address)
        }

    /**
     * Each line is changed at most once, even if its id appears twice in the list; unknown ids are
     * ignored.
     */
    private fun updateLines(cartItemIds: List<String>, change: (CartItem) -> CartItem) =
        cartState.update { cart ->
            cart.copy(items = cart.items.map { if (it.cartItemId in cartItemIds) change(it) else it })
        }

    companion object {
        /** The kind of the voice assistant's session. */
        const val VOICE_SESSION = 0

        private fun newId(): String = UUID.randomUUID().toString()
    }
}

/** The order as VoiceController reads it. */
class OrderContext(val cart: Cart)

/** The order a voice session builds: its lines, the floors it can be seated on, and how it is served. */
data class Cart(
    val cartId: String,
    val items: List<CartItem> = emptyList(),
    val floors: List<Floor> = emptyList(),
    val flow: OrderFlow = OrderFlow.TAKEAWAY,
    val delivery: Boolean = false,
    val deliveryConfirmed: Boolean = false,
    val table: TableSpot? = null,
    val address: String? = null,
)

/** One line of the order: a menu item, its quantity, and whether it is free, sent to the kitchen and confirmed. */
data class CartItem(
    val cartItemId: String,
    val itemId: String,
    val quantity: Int,
    val complimentary: Boolean = false,
    val fired: Boolean = false,
    val confirmed: Boolean = false,
)

/** A floor and its tables. */
data class Floor(val locations: List<TableSpot>)

/** A table a dine-in order can be seated at. */
data class TableSpot(val locationId: String, val name: String)
