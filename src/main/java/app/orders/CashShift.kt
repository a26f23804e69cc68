/*
 * Holds one cash shift as a serializable value, encoded by CashShiftSerializer. It carries who
 * opened it and where, the opening float and the cash movements. The closing time, closer, counted
 * cash, note and report all default to null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.orders

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer

@Serializable(with = CashShiftSerializer::class)
public data class CashShift(
  val id: String,
  val opId: String? = null,
  val locationId: String,
  val ownerUid: String? = null,
  val cashier: Cashier,
  val status: String,
  val openedAt: String,
  val openingFloat: Double = 0.0,
  val openNote: String? = null,
  val movements: List<CashMovement> = emptyList(),
  val closedAt: String? = null,
  val closedBy: Cashier? = null,
  val countedCash: Double? = null,
  val closeNote: String? = null,
  val report: CashReport? = null,
) {
  public companion object {
    /**
     * There is one slot per constructor property, in declaration order. Only index 9, movements,
     * has a serializer here: a list serializer over CashMovementSerializer.
     */
    public val serializers: Array<KSerializer<*>?> = arrayOf(
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		ArrayListSerializer(CashMovementSerializer),
		null,
		null,
		null,
		null,
		null
	)
  }
}
