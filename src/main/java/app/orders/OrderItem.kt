package app.orders

import kotlinx.serialization.Serializable

/**
 * A line item of an order.
 *
 * @property lineId Identifier of this line item.
 * @property itemId Identifier of the product.
 * @property itemName Name of the product.
 * @property quantity Decimal quantity of this line item.
 * @property soldByWeight Whether the item is priced by weight.
 * @property variants Selected variants, keyed by group id.
 * @property addons List of included addon ids.
 * @property modifiers Selected modifier options, keyed by modifier id.
 * @property itemPrice Price of the item.
 * @property variantPrices Prices of the selected variants, keyed by variant id.
 * @property addonPrices Prices of the selected addons, keyed by addon id.
 * @property totalPrice Total price of this line item.
 */
@Serializable
data class OrderItem(
    val lineId: String,
    val itemId: String,
    val itemName: String? = null,
    val quantity: Double = 1.0,
    val soldByWeight: Boolean? = null,
    val variants: Map<String, String>? = null,
    val addons: List<String>? = null,
    /** `{modifierId: [optionId, …]}` */
    val modifiers: Map<String, List<String>>? = null,
    val itemPrice: Double = 0.0,
    val variantPrices: Map<String, Double>? = null,
    val addonPrices: Map<String, Double>? = null,
    val totalPrice: Double = 0.0,
    val workflowStatus: String? = null,
    val locked: Boolean? = null,
    val completed: Boolean? = null,
    val inputValues: List<app.items.OrderInputValue>? = null,
) {
    /**
     * Returns a copy with the given `workflowStatus`, `locked` and `completed` values.
     */
    fun withWorkflowStatus(workflowStatus: String?, locked: Boolean?, completed: Boolean?): OrderItem =
        copy(workflowStatus = workflowStatus, locked = locked, completed = completed)
}
