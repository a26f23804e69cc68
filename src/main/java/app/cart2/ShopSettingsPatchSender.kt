/*
 * Compares two LocationDraft snapshots field by field and builds a JSON body holding only what
 * differs, with profile fields at the top level and shop settings nested under "settings". Nested
 * groups (deliveryConfig, webAppearance, payments, kiosk, telegramShop) are each built in their
 * own map and attached only when that map ends up non-empty, so unchanged groups never appear as
 * empty objects. Text input is normalised on the way: trimmed, comma decimals turned into dots,
 * codes uppercased, and blanks often turned into JSON null. After the request, or without one when
 * nothing changed, a page state is published, the profile is reloaded and onDone runs.
 */
package app.cart2

import app.menu.LocationDraft
import app.menu.MenuConstants
import app.menu.TimeRange
import app.menu.WorkingDay
import app.ui3.PatchJson
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Sends only the changed fields of the shop settings, then reloads the profile.
 */
public class ShopSettingsPatchSender(
    private val oldSettings: LocationDraft,
    private val newSettings: LocationDraft,
    private val session: AppRepository,
    private val shopId: String,
    private val onDone: () -> Unit
) {
    /**
     * Runs as a suspend function, so it must be called from a coroutine. All diffs are gathered
     * before anything is sent, and "settings" is attached only at the end, so settingsPatch
     * entries added anywhere above that point are included. There is no try block: if
     * updateProfile throws, the exception propagates and the reload and onDone are skipped.
     */
    public suspend fun send() {
        // settingsPatch collects keys that end up nested under "settings", while patch collects
        // the top-level keys.
        val settingsPatch = mutableMapOf<String, JsonElement>()
        val patch = mutableMapOf<String, JsonElement>()

        // The comparison uses the raw text but the trimmed value is sent. A whitespace-only edit
        // such as "Cafe " to "Cafe" still produces a patch entry holding "Cafe".
        if (oldSettings.name != newSettings.name) patch["name"] = JsonPrimitive(newSettings.name.trim())
        PatchJson.putTextIfChanged(patch, "displayName", oldSettings.displayName, newSettings.displayName)
        // Here and for the other translation maps, a null diff result leaves the key out of the
        // patch.
        PatchJson.diffObject(oldSettings.displayNameTranslations, newSettings.displayNameTranslations)?.let { patch["displayNameTranslations"] = it }
        if (oldSettings.displayNameLanguage != newSettings.displayNameLanguage) {
            // Clearing the language sends an explicit JsonNull rather than omitting the key.
            patch["displayNameLanguage"] = newSettings.displayNameLanguage?.let { JsonPrimitive(it) } ?: JsonNull
        }
        PatchJson.putTextIfChanged(patch, "pageTitle", oldSettings.pageTitle, newSettings.pageTitle)
        PatchJson.diffObject(oldSettings.pageTitleTranslations, newSettings.pageTitleTranslations)?.let { patch["pageTitleTranslations"] = it }
        // A blank domain is never sent, so clearing the field leaves the stored value untouched.
        // For example, " my-shop " is sent as "MY-SHOP".
        if (oldSettings.domainName != newSettings.domainName && !newSettings.domainName.isBlank())
            patch["domainName"] = JsonPrimitive(newSettings.domainName.trim().uppercase())
        PatchJson.putTextIfChanged(patch, "address", oldSettings.address, newSettings.address)
        PatchJson.diffObject(oldSettings.addressTranslations, newSettings.addressTranslations)?.let { patch["addressTranslations"] = it }
        if (oldSettings.latitude != newSettings.latitude)
            // Comma decimals are accepted, so "51,5" becomes 51.5. Empty or unparseable text sends
            // JsonNull, which clears the coordinate instead of skipping it.
            patch["latitude"] = newSettings.latitude.replace(',', '.').toDoubleOrNull()?.let { JsonPrimitive(it) } ?: JsonNull
        if (oldSettings.longitude != newSettings.longitude)
            patch["longitude"] = newSettings.longitude.replace(',', '.').toDoubleOrNull()?.let { JsonPrimitive(it) } ?: JsonNull
        PatchJson.putTextIfChanged(patch, "phone", oldSettings.phone, newSettings.phone)
        PatchJson.putTextIfChanged(patch, "email", oldSettings.email, newSettings.email)
        // Social links and tracking codes are merged flat into the top level rather than under
        // their own key. If a key matches one already set, putAll overwrites it, and the later
        // write wins.
        PatchJson.diffObject(oldSettings.socialLinks, newSettings.socialLinks)?.let { patch.putAll(it) }
        PatchJson.diffObject(oldSettings.trackingCodes, newSettings.trackingCodes)?.let { patch.putAll(it) }

        // Hours are sent only while hoursEnabled is true, so switching hours off sends nothing for
        // this key. When they are sent, all days in MenuConstants.weekdays go out, not only the
        // days that changed.
        if (newSettings.hoursEnabled && oldSettings.workingHours != newSettings.workingHours) {
            val payload = MenuConstants.weekdays.associate { day ->
                val schedule = newSettings.workingHours[day] ?: WorkingDay(listOf(TimeRange()), false)
                // An empty period list is replaced by one default TimeRange, so every day's
                // "periods" array holds at least one entry.
                val periods = schedule.periods.ifEmpty { listOf(TimeRange()) }
                day to JsonObject(
                    mapOf(
                        "closed" to JsonPrimitive(schedule.closed),
                        "periods" to JsonArray(
                            periods.map { period ->
                                JsonObject(
                                    mapOf(
                                        "open" to JsonPrimitive(period.open),
                                        "close" to JsonPrimitive(period.close),
                                    )
                                )
                            }
                        )
                    )
                )
            }
            patch["workingHours"] = JsonObject(payload)
        }

        // The whole exception list is re-sent whenever anything in it differs. Entries with a
        // blank date are dropped before sending.
        if (oldSettings.scheduleExceptions != newSettings.scheduleExceptions) {
            val exceptions = newSettings.scheduleExceptions
                .filterNot { it.date.isBlank() }
                .map { exception ->
                    val id = exception.id.ifBlank { "${exception.date}_${exception.timeFrom}" }
                    JsonObject(
                        mapOf(
                            "id" to JsonPrimitive(id),
                            "date" to JsonPrimitive(exception.date),
                            "timeFrom" to JsonPrimitive(exception.timeFrom),
                            "timeTo" to JsonPrimitive(exception.timeTo),
                            "isClosed" to JsonPrimitive(exception.isClosed),
                        )
                    )
                }
            patch["scheduleExceptions"] = JsonArray(exceptions)
        }

        if (oldSettings.timezone != newSettings.timezone) {
            // The timezone is written both at the top level and inside settings. A blank value
            // clears it in both places with JsonNull.
            patch["timezone"] = if (newSettings.timezone.isBlank()) JsonNull else JsonPrimitive(newSettings.timezone.trim())
            settingsPatch["timezone"] = if (newSettings.timezone.isBlank()) JsonNull else JsonPrimitive(newSettings.timezone.trim())
        }

        if (oldSettings.currency != newSettings.currency)
            // Currency and country are trimmed and uppercased, so " usd" becomes "USD". A blank
            // value is sent as an empty string, not null.
            settingsPatch["currency"] = JsonPrimitive(newSettings.currency.trim().uppercase())
        if (oldSettings.country != newSettings.country)
            settingsPatch["country"] = JsonPrimitive(newSettings.country.trim().uppercase())
        if (oldSettings.menuLanguage != newSettings.menuLanguage)
            // The draft's menuLanguage is sent under the key "defaultLanguage".
            settingsPatch["defaultLanguage"] = JsonPrimitive(newSettings.menuLanguage)
        if (oldSettings.posServiceMode != newSettings.posServiceMode)
            settingsPatch["posServiceMode"] = JsonPrimitive(newSettings.posServiceMode)
        // A change to either the amount or the type re-sends the charge. The same number goes to
        // both serviceCharge and serviceFeePercent, and both enabled flags follow charge > 0. For
        // example, "12,5" gives 12.5 with both flags true, while "0" gives 0.0 with both flags
        // false.
        if (oldSettings.serviceCharge != newSettings.serviceCharge || oldSettings.serviceChargeType != newSettings.serviceChargeType) {
            val charge = newSettings.serviceCharge.replace(',', '.').toDoubleOrNull()
            if (charge != null) {
                settingsPatch["serviceCharge"] = JsonPrimitive(charge)
                settingsPatch["serviceChargeType"] = JsonPrimitive(newSettings.serviceChargeType)
                settingsPatch["serviceChargeEnabled"] = PatchJson.booleanPrimitive(charge > 0.0)
                settingsPatch["serviceFeePercent"] = JsonPrimitive(charge)
                settingsPatch["serviceFeeEnabled"] = PatchJson.booleanPrimitive(charge > 0.0)
            } else if (newSettings.serviceCharge.isBlank()) {
                // A blank amount clears serviceCharge and disables both flags, but sends neither
                // the type nor serviceFeePercent. Non-blank text that fails to parse, such as
                // "abc", falls through both branches and sends nothing at all.
                settingsPatch["serviceCharge"] = JsonNull
                settingsPatch["serviceChargeEnabled"] = PatchJson.booleanPrimitive(false)
                settingsPatch["serviceFeeEnabled"] = PatchJson.booleanPrimitive(false)
            }
        }
        if (oldSettings.tipsEnabled != newSettings.tipsEnabled)
            settingsPatch["tipsEnabled"] = PatchJson.booleanPrimitive(newSettings.tipsEnabled)
        if (oldSettings.allowCustomTip != newSettings.allowCustomTip)
            settingsPatch["allowCustomTip"] = PatchJson.booleanPrimitive(newSettings.allowCustomTip)
        if (oldSettings.tipPresets != newSettings.tipPresets) {
            // Commas, semicolons and spaces all separate presets. For example, "5, 10;10 x 150"
            // splits into 5, "", 10, 10, "x", 150. Non-numbers are dropped, 150 is outside 0..100,
            // and duplicates are removed, leaving [5, 10] in input order. Blank input sends an
            // empty array.
            settingsPatch["suggestedTipPercentages"] = JsonArray(
                newSettings.tipPresets
                    .split(',', ';', ' ')
                    .mapNotNull { it.trim().toIntOrNull() }
                    .filter { it in 0..100 }
                    .distinct()
                    .map { JsonPrimitive(it) }
            )
        }
        if (oldSettings.dineIn != newSettings.dineIn)
            // dineIn, delivery and pickup each also drive a flag here, separate from the
            // deliveryConfig blocks built below.
            settingsPatch["dineInEnabled"] = PatchJson.booleanPrimitive(newSettings.dineIn)
        if (oldSettings.delivery != newSettings.delivery)
            settingsPatch["deliveryEnabled"] = PatchJson.booleanPrimitive(newSettings.delivery)
        if (oldSettings.pickup != newSettings.pickup)
            settingsPatch["pickupEnabled"] = PatchJson.booleanPrimitive(newSettings.pickup)
        if (oldSettings.reviews != newSettings.reviews)
            // The whole reviews value is compared, but only its enabled flag is sent. A change to
            // any other reviews field re-sends an unchanged flag.
            settingsPatch["reviewsEnabled"] = PatchJson.booleanPrimitive(newSettings.reviews.enabled)
        if (oldSettings.callWaiter != newSettings.callWaiter)
            settingsPatch["callWaiterEnabled"] = PatchJson.booleanPrimitive(newSettings.callWaiter)
        if (oldSettings.orderingDisabled != newSettings.orderingDisabled)
            settingsPatch["orderingDisabled"] = PatchJson.booleanPrimitive(newSettings.orderingDisabled)
        if (oldSettings.showCategoryMenu != newSettings.showCategoryMenu)
            settingsPatch["showCategoryMenu"] = PatchJson.booleanPrimitive(newSettings.showCategoryMenu)
        if (oldSettings.showPausedItems != newSettings.showPausedItems)
            settingsPatch["showPausedItems"] = PatchJson.booleanPrimitive(newSettings.showPausedItems)
        if (oldSettings.showStoplistItems != newSettings.showStoplistItems)
            settingsPatch["showStoplistItems"] = PatchJson.booleanPrimitive(newSettings.showStoplistItems)
        if (oldSettings.cookiesEnabled != newSettings.cookiesEnabled)
            settingsPatch["cookiesEnabled"] = PatchJson.booleanPrimitive(newSettings.cookiesEnabled)
        if (oldSettings.sharePlatforms != newSettings.sharePlatforms)
            settingsPatch["sharePlatforms"] = JsonArray(newSettings.sharePlatforms.map { JsonPrimitive(it) })
        if (oldSettings.cardLayout != newSettings.cardLayout)
            // A blank card layout or background mode is sent as JsonNull.
            settingsPatch["cardLayout"] = if (newSettings.cardLayout.isBlank()) JsonNull else JsonPrimitive(newSettings.cardLayout)
        if (oldSettings.backgroundDisplayMode != newSettings.backgroundDisplayMode)
            settingsPatch["backgroundDisplayMode"] = if (newSettings.backgroundDisplayMode.isBlank()) JsonNull else JsonPrimitive(newSettings.backgroundDisplayMode)

        val oldMarketplace = oldSettings.marketplace
        val newMarketplace = newSettings.marketplace
        if (oldMarketplace.embedding != newMarketplace.embedding)
            settingsPatch["embedding"] = PatchJson.booleanPrimitive(newMarketplace.embedding)
        if (oldMarketplace.supplierShop != newMarketplace.supplierShop)
            settingsPatch["supplierShop"] = PatchJson.booleanPrimitive(newMarketplace.supplierShop)

        val deliveryConfigPatch = mutableMapOf<String, JsonElement>()
        // The delivery block is sent whole whenever any one of its three inputs changes, so
        // unchanged members are repeated. A delivery toggle therefore appears both as
        // deliveryEnabled and inside this block.
        if (oldSettings.delivery != newSettings.delivery ||
            oldSettings.deliveryScheduled != newSettings.deliveryScheduled ||
            oldSettings.deliveryEta != newSettings.deliveryEta
        ) {
            // Falls back to a 30 minute ETA when the field is not a number
            deliveryConfigPatch["delivery"] = JsonObject(
                mapOf(
                    "enabled" to PatchJson.booleanPrimitive(newSettings.delivery),
                    "allowScheduled" to PatchJson.booleanPrimitive(newSettings.deliveryScheduled),
                    "etaMinutes" to JsonPrimitive(newSettings.deliveryEta.toIntOrNull() ?: 30),
                )
            )
        }
        if (oldSettings.pickup != newSettings.pickup ||
            oldSettings.pickupScheduled != newSettings.pickupScheduled ||
            oldSettings.pickupEta != newSettings.pickupEta
        ) {
            // Falls back to a 15 minute ETA when the field is not a number
            deliveryConfigPatch["pickup"] = JsonObject(
                mapOf(
                    "enabled" to PatchJson.booleanPrimitive(newSettings.pickup),
                    "allowScheduled" to PatchJson.booleanPrimitive(newSettings.pickupScheduled),
                    "etaMinutes" to JsonPrimitive(newSettings.pickupEta.toIntOrNull() ?: 15),
                )
            )
        }
        // The WhatsApp number is trimmed, and a blank number is sent as an empty string, not null.
        if (oldSettings.whatsappEnabled != newSettings.whatsappEnabled || oldSettings.whatsappNumber != newSettings.whatsappNumber) {
            deliveryConfigPatch["whatsapp"] = JsonObject(
                mapOf(
                    "enabled" to PatchJson.booleanPrimitive(newSettings.whatsappEnabled),
                    "number" to JsonPrimitive(newSettings.whatsappNumber.trim()),
                )
            )
        }
        if (deliveryConfigPatch.isNotEmpty()) {
            settingsPatch["deliveryConfig"] = JsonObject(deliveryConfigPatch)
        }

        val webAppearancePatch = mutableMapOf<String, JsonElement>()
        val oldAppearance = oldSettings.webAppearance
        val newAppearance = newSettings.webAppearance
        // All appearance keys collect in one map, which is attached only if at least one of them
        // was added.
        PatchJson.putValueIfChanged(webAppearancePatch, "accentColor", oldAppearance.accentColor, newAppearance.accentColor)
        PatchJson.putValueIfChanged(webAppearancePatch, "pageBackground", oldAppearance.pageBackground, newAppearance.pageBackground)
        PatchJson.putValueIfChanged(webAppearancePatch, "fontFamily", oldAppearance.fontFamily, newAppearance.fontFamily)
        PatchJson.putValueIfChanged(webAppearancePatch, "cornerStyle", oldAppearance.cornerStyle, newAppearance.cornerStyle)
        PatchJson.putValueIfChanged(webAppearancePatch, "welcomeText", oldAppearance.welcomeText, newAppearance.welcomeText)
        PatchJson.diffObject(oldAppearance.welcomeTextTranslations, newAppearance.welcomeTextTranslations)?.let {
            webAppearancePatch["welcomeTextTranslations"] = it
        }
        if (webAppearancePatch.isNotEmpty()) {
            settingsPatch["webAppearance"] = JsonObject(webAppearancePatch)
        }

        val paymentPatch = mutableMapOf<String, JsonElement>()
        val oldPayments = oldSettings.payments
        val newPayments = newSettings.payments
        if (oldPayments.onlineEnabled != newPayments.onlineEnabled)
            paymentPatch["onlineEnabled"] = PatchJson.booleanPrimitive(newPayments.onlineEnabled)
        val providersPatch = mutableMapOf<String, JsonElement>()
        // Adding the two key sets yields their union, so each provider is visited exactly once,
        // whether it is old, new or present in both.
        for (key in oldPayments.providers.keys + newPayments.providers.keys) {
            val oldProvider = oldPayments.providers[key]
            val newProvider = newPayments.providers[key]
            // Removed providers are not sent
            if (oldProvider != newProvider && newProvider != null) {
                // Only enabled and mode are sent for a provider, and always as a pair, even when
                // just one of them changed.
                providersPatch[key] = JsonObject(
                    mapOf(
                        "enabled" to JsonPrimitive(newProvider.enabled),
                        "mode" to JsonPrimitive(newProvider.mode),
                    )
                )
            }
        }
        if (providersPatch.isNotEmpty()) {
            paymentPatch["providers"] = JsonObject(providersPatch)
        }
        if (paymentPatch.isNotEmpty()) {
            settingsPatch["payments"] = JsonObject(paymentPatch)
        }

        val oldKiosk = oldSettings.kiosk
        val newKiosk = newSettings.kiosk
        // The whole kiosk value is compared first to skip the per-field work. A change only in
        // fields not listed below leaves kioskPatch empty, which is why its size is checked again
        // before attaching.
        if (oldKiosk != newKiosk) {
            val kioskPatch = mutableMapOf<String, JsonElement>()
            if (oldKiosk.enabled != newKiosk.enabled)
                kioskPatch["enabled"] = PatchJson.booleanPrimitive(newKiosk.enabled)
            if (oldKiosk.requirePayment != newKiosk.requirePayment)
                kioskPatch["requirePayment"] = PatchJson.booleanPrimitive(newKiosk.requirePayment)
            if (oldKiosk.payAtCounter != newKiosk.payAtCounter)
                kioskPatch["payAtCounter"] = PatchJson.booleanPrimitive(newKiosk.payAtCounter)
            if (oldKiosk.askName != newKiosk.askName)
                kioskPatch["askName"] = PatchJson.booleanPrimitive(newKiosk.askName)
            if (oldKiosk.tipPrompt != newKiosk.tipPrompt)
                kioskPatch["tipPrompt"] = PatchJson.booleanPrimitive(newKiosk.tipPrompt)
            if (oldKiosk.idleTimeoutSec != newKiosk.idleTimeoutSec)
                // An idle timeout that is blank or non-numeric is sent as JsonNull, clearing it.
                kioskPatch["idleTimeoutSec"] = newKiosk.idleTimeoutSec.toIntOrNull()?.let { JsonPrimitive(it) } ?: JsonNull
            if (oldKiosk.exitPin != newKiosk.exitPin)
                // A blank exit PIN is sent as JsonNull; any other PIN is trimmed before sending.
                kioskPatch["exitPin"] = if (newKiosk.exitPin.isBlank()) JsonNull else JsonPrimitive(newKiosk.exitPin.trim())
            if (kioskPatch.isNotEmpty()) {
                settingsPatch["kiosk"] = JsonObject(kioskPatch)
            }
        }

        val oldTelegram = oldSettings.telegram
        val newTelegram = newSettings.telegram
        if (oldTelegram != newTelegram) {
            val telegramPatch = mutableMapOf<String, JsonElement>()
            if (oldTelegram.enabled != newTelegram.enabled)
                telegramPatch["enabled"] = PatchJson.booleanPrimitive(newTelegram.enabled)
            if (oldTelegram.botToken != newTelegram.botToken)
                // The bot token and bot username are trimmed, and a blank value for either sends
                // JsonNull.
                telegramPatch["botToken"] = if (newTelegram.botToken.isBlank()) JsonNull else JsonPrimitive(newTelegram.botToken.trim())
            if (oldTelegram.botUsername != newTelegram.botUsername)
                telegramPatch["botUsername"] = if (newTelegram.botUsername.isBlank()) JsonNull else JsonPrimitive(newTelegram.botUsername.trim())
            if (telegramPatch.isNotEmpty()) {
                // The Telegram group is sent under the key "telegramShop", not "telegram".
                settingsPatch["telegramShop"] = JsonObject(telegramPatch)
            }
        }

        // "settings" is added only when at least one settings key changed, so patch stays empty
        // when nothing differs at all.
        if (settingsPatch.isNotEmpty()) patch["settings"] = JsonObject(settingsPatch)
        val body = JsonObject(patch)
        // No request is made for an empty patch, but the steps after this one still run.
        if (patch.isNotEmpty()) session.profileRepository.updateProfile(shopId, body)
        // The current localized messages are published to pageStateValue before the profile reload
        // starts.
        session.pageStateValue.publish(session.localizedMessages.current)
        session.loadProfile()
        // onDone is called only after loadProfile has returned.
        onDone()
    }
}
