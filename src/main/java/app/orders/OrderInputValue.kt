package app.orders

import kotlinx.serialization.Serializable

// A single input value recorded on an order line: the field's fieldId plus its
// label/type/value and an optional price delta. File inputs carry
// fileKey/fileMime/fileSize.
@Serializable
data class OrderInputValue(
    val fieldId: String = "",
    val label: String? = null,
    val type: String? = null,
    val value: String? = null,
    val fileKey: String? = null,
    val fileMime: String? = null,
    val fileSize: Long? = null,
    val priceDelta: Double? = null,
)
