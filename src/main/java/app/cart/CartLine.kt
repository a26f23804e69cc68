/*
 * Holds one cart entry; withQty returns a copy with another quantity.
 */
package app.cart

data class CartLine(val itemId: String, val name: String, val unitPrice: Double, val qty: Int) {

    fun withQty(q: Int) = copy(qty = q)
}
