/*
 * Carries a location's id and name plus optional currency and service-charge settings, each
 * optional field having a default; LocationCompactSerializer encodes and decodes it.
 */
package app.voice

import kotlinx.serialization.Serializable

@Serializable(with = LocationCompactSerializer::class)
data class LocationCompact(
    val id: String,
    val name: String,
    val currency: String? = null,
    val serviceChargeEnabled: Boolean = false,
    val serviceCharge: Double = 0.0,
    val serviceChargeType: String? = null,
) {
    companion object
}
