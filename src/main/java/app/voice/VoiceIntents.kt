@file:Suppress("ObjectPropertyName", "TopLevelPropertyNaming")

package app.voice

// The app intents a VoiceCommand names in its intent field, as VoiceController.runAction matches
// them.
const val item_add = "item_add"
/**
 * Each value must equal the text that arrives in VoiceCommand.intent. Changing a value breaks
 * matching, while a constant's name can change freely.
 */
const val item_remove = "item_remove"
const val item_complimentary = "item_complimentary"
const val item_regular = "item_regular"
const val item_status = "item_status"
const val cart_points = "cart_points"
const val point_redeem = "point_redeem"
const val order_delivery = "order_delivery"
const val order_dine_in = "order_dine_in"
const val order_new_takeaway = "order_new_takeaway"
const val order_new_delivery = "order_new_delivery"
const val order_new_qr = "order_new_qr"
const val app_intent = "app_intent"

/** The kind of order a voice command starts. */
enum class OrderFlow { TAKEAWAY, DELIVERY, DINE_IN }

/** A voice request that failed for a known reason; the message is the reason code. */
class VoiceException(message: String) : Exception(message)
