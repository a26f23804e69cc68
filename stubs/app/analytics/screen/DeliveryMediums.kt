// Cognito's DeliveryMediumType.fromValue (see auth/CodeDelivery.kt) under the name
// app.analytics.screen.CodeDeliveryParser calls.
package app.analytics.screen

import auth.DeliveryMedium

object DeliveryMediums {
    /**
     * Unlike the SDK, an unknown value's text is not kept.
     */
    @JvmStatic
    fun fromValue(value: String?): DeliveryMedium = when (value) {
        "EMAIL" -> DeliveryMedium.EMAIL
        "SMS" -> DeliveryMedium.SMS
        else -> DeliveryMedium.UNKNOWN
    }
}
