package app.menu

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

// The names LocationSettingsSerializer (the compiled form of LocationSettings' serializer) reads.

/** shouldEncodeElementDefault as the compiled serializer calls it, without an index (the same answer for every element). */
internal fun CompositeEncoder.D(descriptor: SerialDescriptor): Boolean = shouldEncodeElementDefault(descriptor, 0)

/** The element serializers the plugin keeps on the class: only suggestedTipPercentages (16) has its own. */
internal val LocationSettings.Companion.childSerializers: Array<KSerializer<Any>>
    get() = locationSettingsChildSerializers

/**
 * Seventeen slots, indices 0 to 16, built once and shared. Only slot 16 holds a serializer: the
 * list of Int for suggestedTipPercentages, which is the seventeenth field in LocationSettings'
 * order, after currency through allowCustomTip. Every other slot stays null despite the non-null
 * element type. The index must follow that field's position if the order changes.
 */
@Suppress("UNCHECKED_CAST")
private val locationSettingsChildSerializers: Array<KSerializer<Any>> =
    arrayOfNulls<KSerializer<Any>>(17).also { it[16] = ListSerializer(Int.serializer()) as KSerializer<Any> } as Array<KSerializer<Any>>

/**
 * The plugin's presence-mask constructor as the compiled serializer calls it: every field defaults
 * to null, so an absent one ([seen1]'s bit clear) stays null either way.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
internal fun LocationSettings(
    seen1: Int, currency: String?, timezone: String?, country: String?, defaultLanguage: String?,
    serviceFeeEnabled: Boolean?, serviceFeePercent: Double?, serviceCharge: Double?, serviceChargeType: String?,
    deliveryEnabled: Boolean?, pickupEnabled: Boolean?, dineInEnabled: Boolean?, reviewsEnabled: Boolean?,
    callWaiterEnabled: Boolean?, orderingDisabled: Boolean?, tipsEnabled: Boolean?, allowCustomTip: Boolean?,
    suggestedTipPercentages: List<*>?, posServiceMode: String?, businessType: String?, showCategoryMenu: Boolean?,
    showPausedItems: Boolean?, showStoplistItems: Boolean?, deliveryConfig: DeliveryConfig?,
) = LocationSettings(
    currency, timezone, country, defaultLanguage, serviceFeeEnabled, serviceFeePercent, serviceCharge, serviceChargeType,
    deliveryEnabled, pickupEnabled, dineInEnabled, reviewsEnabled, callWaiterEnabled, orderingDisabled, tipsEnabled,
    allowCustomTip, suggestedTipPercentages as List<Int>?, posServiceMode, businessType, showCategoryMenu, showPausedItems,
    showStoplistItems, deliveryConfig,
)
