package app.orders

import kotlinx.serialization.Serializable

/**
 * Datos de entrega y programación del pedido.
 */
@Serializable(with = OrderDeliverySerializer::class)
data class OrderDelivery(
  val address: String? = null,
  val lat: Double? = null,
  val lng: Double? = null,
  val placeId: String? = null,
  val notes: String? = null,
  val fee: Double? = null,
  val distanceKm: Double? = null,
  val etaMinutes: Int? = null,
  val scheduledFor: String? = null,
  val outsideZone: Boolean? = null,
)
