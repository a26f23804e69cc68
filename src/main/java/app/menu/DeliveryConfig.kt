package app.menu

import kotlinx.serialization.Serializable

/** Ordering config. Every section is optional and defaults to null. */
@Serializable
data class DeliveryConfig(
    val delivery: OrderModeConfig? = null,
    val pickup: OrderModeConfig? = null,
    val whatsapp: WhatsappConfig? = null,
)
