/*
 * Holds a serializable receipt discount: amount defaults to 0.0, and percent, kind and label
 * default to null.
 */
package app.orders

import kotlinx.serialization.Serializable

@Serializable
public data class ReceiptDiscount(
  public val amount: Double = 0.0,
  public val percent: Double? = null,
  public val kind: String? = null,
  public val label: String? = null,
)
