package app.menu

import kotlinx.serialization.json.JsonObject

/** A client code as the shop's code screens name it: [ItemGroup]. */
typealias ShopCode = ItemGroup

/**
 * An [ItemGroup] whose stored object [raw] may be missing, as for a code not saved yet: it then
 * gets an empty one.
 */
fun ShopCode(
    code: String,
    name: String,
    locationId: String,
    locationName: String?,
    createdAt: String?,
    sortOrder: Int?,
    serviceFeeEnabled: Boolean,
    serviceFeeValue: Double,
    serviceFeeType: String,
    menuLanguagesEnabled: Boolean,
    hasMenu: Boolean,
    deliveryConfigOverride: Boolean,
    showCallButton: Boolean,
    usageCount: Int,
    raw: JsonObject?,
): ItemGroup = ItemGroup(
    code, name, locationId, locationName, createdAt, sortOrder, serviceFeeEnabled, serviceFeeValue,
    serviceFeeType, menuLanguagesEnabled, hasMenu, deliveryConfigOverride, showCallButton, usageCount,
    raw ?: JsonObject(emptyMap()),
)
