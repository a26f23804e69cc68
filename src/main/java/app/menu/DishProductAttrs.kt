/*
 * Product attributes of a dish as a serializable value: unit defaults to "pcs", every other
 * attribute to null.
 */
package app.menu

import kotlinx.serialization.Serializable

@Serializable
data class DishProductAttrs(
    val unit: String = "pcs",
    val minQty: Double? = null,
    val parLevel: Double? = null,
    val barcode: String? = null,
    val shelfLifeDays: Int? = null,
    val storageCondition: String? = null,
)
