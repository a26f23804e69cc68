package app.menu

import kotlinx.serialization.json.JsonObject

/**
 * A client (table) code from the user's codes.json, with the name of its location; [raw] is the
 * stored entry.
 */
data class ItemGroup(
    val code: String,
    val name: String,
    val locationId: String,
    val locationName: String?,
    val createdAt: String?,
    @JvmField val sortOrder: Int?,
    val serviceFeeEnabled: Boolean,
    val serviceFeeValue: Double,
    val serviceFeeType: String,
    val menuLanguagesEnabled: Boolean,
    val hasMenu: Boolean,
    val deliveryConfigOverride: Boolean,
    val showCallButton: Boolean,
    val usageCount: Int,
    val raw: JsonObject,
) {
    /** The code screens, called as `CodeUi.<screen>` (app.analytics.screen.CodeUi is this class). */
    companion object : app.analytics.screen.CodeScreens()
}

/**
 * The order of client codes (SortComparator kind 0): by sortOrder, codes without one last.
 */
fun SortComparator(): Comparator<ItemGroup> = compareBy { it.sortOrder ?: Int.MAX_VALUE }
