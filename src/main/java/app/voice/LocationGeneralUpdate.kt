/*
 * Carries location settings in which every field is nullable and defaults to null, so any subset
 * may be present; LocationGeneralUpdateSerializer encodes and decodes it.
 */
package app.voice

import G9.E_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer

@Serializable(with = LocationGeneralUpdateSerializer::class)
data class LocationGeneralUpdate(
    val displayName: String? = null,
    val name: String? = null,
    val pageTitle: String? = null,
    val currency: String? = null,
    val country: String? = null,
    val timezone: String? = null,
    val locationStatus: String? = null,
    val callWaiterEnabled: Boolean? = null,
    val showPausedItems: Boolean? = null,
    val tipsEnabled: Boolean? = null,
    val suggestedTipPercentages: List<*>? = null,
    val allowCustomTip: Boolean? = null,
    val defaultLanguage: String? = null
) {
    companion object {
        /**
         * Indexed by element position, with 13 slots for the 13 fields; only slot 10, for
         * suggestedTipPercentages, holds a serializer (a list serializer over E_2.a), and the
         * serializer object reads it from here.
         */
        @JvmField
        val fieldSerializers = arrayOfNulls<KSerializer<*>>(13).also { it[10] = ArrayListSerializer(E_2.a) }
    }
}
