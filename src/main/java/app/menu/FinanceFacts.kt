/*
 * Bundles the order, item, purchase and refund lists into one value.
 */
package app.menu

data class FinanceFacts(
    val orders: List<Order>,
    val items: List<OrderItemFact>,
    val purchases: List<IngredientPurchase>,
    val refunds: List<Refund>,
)
