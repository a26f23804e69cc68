/*
 * Holds one receipt line, encoded by ReceiptItemSerializer; name is the only property without a
 * default.
 */
package app.orders

import kotlinx.serialization.Serializable

@Serializable(with = ReceiptItemSerializer::class)
public data class ReceiptItem(
  val idx: Int = 0,
  val itemId: String? = null,
  val name: String,
  val options: String? = null,
  val qty: Double = 0.0,
  val unitPrice: Double = 0.0,
  val lineTotal: Double = 0.0,
  val refIdx: Int? = null,
) {
}
