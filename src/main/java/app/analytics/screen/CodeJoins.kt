/*
 * Makes the client-code screen's names work in this package: type aliases to the cart2, menu, i18n
 * and ui classes, and extension properties that rename ItemGroup's fields. A factory and a narrow
 * copy build the drafts the code dialog edits. refreshCodes, saveCode and deleteCode are the only
 * writers of codesState here. They read the owner's codes file and profile through cacheStore, and
 * write through tokenStore. Every load or write runs inside runCatching with logging, so a failure
 * leaves the list as it was.
 */
package app.analytics.screen

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import app.menu.ClientRecordSaver
import app.menu.currentUserId
import app.theme.AppColors
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.OffsetDateTime
import java.time.ZoneOffset
import timber.log.Timber

// Names the codes screen (CodeUi.kt) reads in its own package, joined to the classes that hold them.

/** The admin view model. */
typealias AuthViewModel = app.cart2.AuthViewModel

/** A client (table) code: [app.menu.ItemGroup]. */
typealias ItemGroup = app.menu.ItemGroup

/** A location of the account. */
typealias LocationInfo = app.menu.LocationInfo

/** The admin strings of one language. */
typealias ButtonStrings = app.i18n.ButtonStrings

/** The code cards' palette: [app.ui.ColorTokens]. */
typealias ColorTokens = app.ui.ColorTokens

/** The secondary text of the code cards and the code list: [AppColors.muted]. */
val app.ui.ColorTokens.background: Color get() = AppColors.muted

/** The location the code belongs to: [ItemGroup.locationId]. */
val ItemGroup.location: String get() = locationId

/** Whether a service fee is added: [ItemGroup.serviceFeeEnabled]. */
val ItemGroup.hasDiscount: Boolean get() = serviceFeeEnabled

/** The service fee: [ItemGroup.serviceFeeValue]. */
val ItemGroup.discount: Double get() = serviceFeeValue

/** How the fee counts, "percentage" or "fixed": [ItemGroup.serviceFeeType]. */
val ItemGroup.kind: String get() = serviceFeeType

/** The code opens a custom menu: [ItemGroup.hasMenu]. */
val ItemGroup.flagA: Boolean get() = hasMenu

/** The code has its own delivery settings: [ItemGroup.deliveryConfigOverride]. */
val ItemGroup.flagB: Boolean get() = deliveryConfigOverride

/** The guest may switch the menu language: [ItemGroup.menuLanguagesEnabled]. */
val ItemGroup.flagC: Boolean get() = menuLanguagesEnabled

/** The code is active (stored `isActive`): [ItemGroup.showCallButton]. */
val ItemGroup.flagD: Boolean get() = showCallButton

/** How often the code was used: [ItemGroup.usageCount]. */
val ItemGroup.count: Int get() = usageCount

/** A code not saved yet, for [location]: no code, no name, no fee, active. */
fun ItemGroup(location: String): ItemGroup = app.menu.ItemGroup(
    code = "",
    name = "",
    locationId = location,
    locationName = null,
    createdAt = null,
    sortOrder = null,
    serviceFeeEnabled = false,
    serviceFeeValue = 0.0,
    serviceFeeType = "fixed",
    menuLanguagesEnabled = false,
    hasMenu = false,
    deliveryConfigOverride = false,
    showCallButton = true,
    usageCount = 0,
    raw = JsonObject(emptyMap()),
)

/** The code with the fields the code dialog edits replaced. */
fun ItemGroup.copy(
    name: String = this.name,
    location: String = this.locationId,
    hasDiscount: Boolean = this.serviceFeeEnabled,
    discount: Double = this.serviceFeeValue,
    kind: String = this.serviceFeeType,
    flagC: Boolean = this.menuLanguagesEnabled,
): ItemGroup = copy(
    name = name,
    locationId = location,
    serviceFeeEnabled = hasDiscount,
    serviceFeeValue = discount,
    serviceFeeType = kind,
    menuLanguagesEnabled = flagC,
)

/** A number without a fraction as a whole number (5.0 as "5"), else as it is. */
fun format(value: Double): String =
    if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()

/** A QR code of [content], [size] pixels square, or null when it can't be encoded. */
fun createQrBitmap(size: Int, content: String): android.graphics.Bitmap? =
    app.cart2.QrCodes.createQrBitmap(size, content)

/** The strings of the view model's language. */
fun AuthViewModel.getStrings(): ButtonStrings = getLocalizedMessages()

/**
 * The account's client codes (`users/{id}/codes.json`, with the location names from the profile)
 * into the code list; [hasMoreState] is true until the first load ends.
 */
suspend fun AuthViewModel.refreshCodes() {
    // Any exception in the block, including a failed owner lookup, is logged and skips the list
    // update; the list shown before stays.
    runCatching {
        // The owner id picks which codes file is read; a throw here ends the whole load through
        // the outer runCatching.
        val owner = settings.currentUserId()
        // A missing or unreadable codes file does not abort the load; loadClients receives null
        // for it.
        val codes = runCatching { cacheStore.fetchText("users/$owner/codes.json") }.getOrNull()
        // The profile is read separately, so a failed profile fetch still lets the codes load,
        // with null passed in its place.
        val profile = runCatching { cacheStore.remote.fetch() }.getOrNull()
        // loadClients merges the codes with the profile's location names; its result becomes the
        // new list.
        tokenStore.loadClients(codes, profile)
    }.onFailure { Timber.e(it) }.getOrNull()?.let { codesState.value = it }
    // Cleared after success and failure alike, so the screen stops waiting for more even when
    // nothing loaded.
    hasMoreState.value = false
}

/**
 * Saves the code dialog's result: a new code is created (with the next sort order and a code free
 * among the known ones) and the list reloaded; an existing one is written over its stored entry and
 * replaced in the list.
 */
fun AuthViewModel.saveCode(original: ItemGroup, edited: ItemGroup, isNew: Boolean) {
    // Launched in viewModelScope so the save outlives the dialog that started it; a failure is
    // logged and the list is left unchanged.
    viewModelScope.launch {
        runCatching {
            if (isNew) {
                // A free code, then its entry as ClientRecordCreator builds one (created now, next in
                // the sort order, active), written by the same save as an edit.
                val codes = codesState.value
                // The new code goes after all others: with sort orders 0, 3 and null (counted as
                // 0) it gets 4, and with no codes yet it gets 0.
                val sortOrder = (codes.maxOfOrNull { it.sortOrder ?: 0 } ?: -1) + 1
                // The trimmed name seeds the key, and every code already in the list is excluded,
                // so the new key collides with none of them.
                val key = tokenStore.generateUniqueCode(edited.name.trim(), codes.map { it.code }.toSet())
                // This is the data class copy, not the narrow extension above, because it sets
                // code and raw.
                val draft = edited.copy(
                    code = key,
                    raw = buildJsonObject {
                        // The creation time is an ISO-8601 timestamp with a UTC offset, so stored
                        // entries don't depend on the device time zone.
                        put("createdAt", OffsetDateTime.now(ZoneOffset.UTC).toString())
                        // raw carries the stored-only fields (creation time, sort order, active)
                        // that ClientRecordSaver writes along with the edited ones.
                        put("sortOrder", sortOrder)
                        put("isActive", true)
                    },
                )
                // A new code goes through the same saver as an edit, given the draft with its key
                // and raw fields plus the trimmed dialog values.
                ClientRecordSaver(
                    draft, edited.name.trim(), edited.locationId, edited.serviceFeeEnabled,
                    edited.serviceFeeValue, edited.serviceFeeType, edited.menuLanguagesEnabled, tokenStore,
                ).save()
                // The whole list is reloaded, so the new code appears as it was stored, location
                // name included.
                refreshCodes()
            } else {
                // The original record is passed, so the saver writes over the stored entry that
                // matches it.
                ClientRecordSaver(
                    original, edited.name.trim(), edited.locationId, edited.serviceFeeEnabled,
                    edited.serviceFeeValue, edited.serviceFeeType, edited.menuLanguagesEnabled, tokenStore,
                ).save()
                // The display name of the edited code's location, looked up among the loaded
                // locations; null when the location isn't in the list.
                val locationName = locationsState.value.firstOrNull { it.id == edited.locationId }?.displayName
                // Only the entry whose code equals the original's is replaced; the rest keep their
                // order and values.
                codesState.value = codesState.value.map {
                    if (it.code == original.code) {
                        // When the location isn't known, the entry keeps its previous location
                        // name rather than losing it.
                        edited.copy(name = edited.name.trim(), locationName = locationName ?: it.locationName)
                    } else it
                }
            }
        }.onFailure { Timber.e(it) }
    }
}

/** Deletes the code from the account's codes and drops it from the list. */
fun AuthViewModel.deleteCode(group: ItemGroup) {
    // Runs in viewModelScope; on failure it is logged and the code stays in the list.
    viewModelScope.launch {
        runCatching {
            // No changes are written; only this code's key is passed in the list argument to
            // saveChanges.
            tokenStore.saveChanges(JsonObject(emptyMap()), listOf(group.code))
            // The entry is dropped only after saveChanges returns, so a failed delete never hides
            // a code that is still stored.
            codesState.value = codesState.value.filterNot { it.code == group.code }
        }.onFailure { Timber.e(it) }
    }
}
