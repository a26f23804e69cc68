package app.shop

import app.cart.CartLine
import app.cart.ListViewModel
import app.cart.PricedItem
import app.admin.indexByBarcode
import app.cart2.AuthViewModel
import app.i18n.ShopLabels
import app.net.http.MultiTypeWrapper
import app.net.http.ORDER_FILE_CLIENT
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

// The cashier's members of the view model (ShopViewModel is AuthViewModel under the shop's name),
// as app.shop calls them; the cart itself is the view model's ListViewModel.

private const val LIST_VIEW_MODEL_KEY = "app.shop.ListViewModel"

/** The cashier's cart of this view model, made on first use and kept with it. */
internal fun AuthViewModel.listViewModel(): ListViewModel {
    // The cart is reused under this key, so all callers share one cart for each view model.
    val existing = getCloseable<ListViewModel>(LIST_VIEW_MODEL_KEY)
    if (existing != null) return existing
    // The location prefix starts from the current value and then follows the flow eagerly, so the
    // cart never sees an unset prefix.
    val created = ListViewModel(
        viewModelScope,
        // Orders are filed under the selected location's storage prefix, as the order reads find them.
        locationFlow.map { it?.s3Prefix }.stateIn(viewModelScope, SharingStarted.Eagerly, locationFlow.value?.s3Prefix),
        MultiTypeWrapper(ORDER_FILE_CLIENT, cacheStore),
        languageFlow,
        ::collectShopItems,
        { onIndexed -> taskRepository.indexByBarcode(onIndexed) },
    )
    // Registering the cart ties it to the view model, so it is closed when the view model is
    // cleared.
    addCloseable(LIST_VIEW_MODEL_KEY, created)
    return created
}

/**
 * The cashier's catalogue, handed to [onItems] each time the menu changes: the active dishes of the
 * menu tree (all categories), with their prices (none counts as 0).
 */
internal suspend fun AuthViewModel.collectShopItems(onItems: (Any?) -> Unit) {
    // This suspends for as long as the caller's scope lives and sends a fresh list for each menu
    // value. A dish with no price enters at 0.0.
    mapStateValue.collect { tree ->
        onItems(tree.flatMap { category ->
            category.items.filter { it.status == "active" }.map { PricedItem(it.id, it.name, it.price ?: 0.0) }
        })
    }
}

/** One of [item] into the cart (the product list's rows). */
internal fun AuthViewModel.addToCart(item: Any?) = listViewModel().add(item as PricedItem)

/** Marks the shown item a favourite ([added]) or not. */
internal fun AuthViewModel.setFavorite(item: ShopLabels, added: Boolean) =
    listViewModel().uiState.update { it.copy(favorite = added) }

/** One more of [line]'s item in the cart. */
internal fun AuthViewModel.increaseQuantity(line: CartLine) = listViewModel().increase(line)

/** One less of [line]'s item in the cart. */
internal fun AuthViewModel.decreaseQuantity(line: CartLine) = listViewModel().decrease(line)

/** Removes [line] from the cart. */
internal fun AuthViewModel.removeLine(line: CartLine) = listViewModel().remove(line)

/** Empties the cart. */
internal fun AuthViewModel.clearCart() = listViewModel().clear()
