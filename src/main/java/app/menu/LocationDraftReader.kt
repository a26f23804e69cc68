/*
 * Turns a stored location JSON object into the editor's LocationDraft by pulling out the nested
 * groups once and then reading each field through a few tolerant accessors. None of the accessors
 * throws: a missing or wrong-typed group becomes an empty object, so later lookups on it simply
 * miss and fall back to "" or false. The helpers build on each other: text wraps textOrNull, texts
 * reads through obj, textsOf filters textOrNull, and workingDayOf reads each weekday entry with
 * them. No state is shared, so the result depends only on the input object.
 */
package app.menu

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull

/**
 * The editable draft of a stored location document, read under the keys the settings PATCH
 * (app.cart2.ShopSettingsPatchSender) writes them to: the settings group under "settings", social
 * links and tracking codes as top-level keys. Missing texts read as "", missing switches as false,
 * numbers as their text; the hours count as enabled when the document holds them; the connected
 * integrations are the enabled payment providers.
 */
fun locationDraftOf(location: JsonObject): LocationDraft {
    // obj yields an empty object when the key is absent or not an object. A document without
    // "settings" still builds a draft, with every settings field "" or false.
    val settings = location.obj("settings")
    // delivery, pickup and whatsapp sit under deliveryConfig, which sits under settings, so a
    // missing settings group empties all three.
    val deliveryConfig = settings.obj("deliveryConfig")
    val delivery = deliveryConfig.obj("delivery")
    val pickup = deliveryConfig.obj("pickup")
    val whatsapp = deliveryConfig.obj("whatsapp")
    val appearance = settings.obj("webAppearance")
    val payments = settings.obj("payments")
    val kiosk = settings.obj("kiosk")
    val telegram = settings.obj("telegramShop")
    // This is read directly rather than through obj because its presence alone decides
    // hoursEnabled. An empty {} object therefore counts as enabled, with no days.
    val hours = location["workingHours"] as? JsonObject
    // integrations.connected keeps the raw provider JSON objects, while payments.providers maps
    // the same entries to PaymentProviderSetting values.
    return LocationDraft(
        name = location.text("name"),
        displayName = location.text("displayName"),
        displayNameTranslations = location.texts("displayNameTranslations"),
        displayNameLanguage = location.textOrNull("displayNameLanguage"),
        pageTitle = location.text("pageTitle"),
        pageTitleTranslations = location.texts("pageTitleTranslations"),
        domainName = location.text("domainName"),
        address = location.text("address"),
        addressTranslations = location.texts("addressTranslations"),
        latitude = location.text("latitude"),
        longitude = location.text("longitude"),
        phone = location.text("phone"),
        email = location.text("email"),
        socialLinks = location.textsOf(MenuConstants.socialLinkKeys),
        trackingCodes = location.textsOf(MenuConstants.analyticsKeys),
        hoursEnabled = hours != null,
        workingHours = hours?.mapValues { (_, day) -> workingDayOf(day as? JsonObject ?: JsonObject(emptyMap())) } ?: emptyMap(),
        scheduleExceptions = (location["scheduleExceptions"] as? JsonArray).orEmpty()
            .filterIsInstance<JsonObject>()
            .map { ScheduleException(it.text("id"), it.text("date"), it.text("timeFrom"), it.text("timeTo"), it.flag("isClosed")) },
        heroImageVersion = (location["heroImageVersion"] as? JsonPrimitive)?.longOrNull,
        logoImageVersion = (location["logoImageVersion"] as? JsonPrimitive)?.longOrNull,
        currency = settings.text("currency"),
        country = settings.text("country"),
        timezone = location.textOrNull("timezone") ?: settings.text("timezone"),
        menuLanguage = settings.text("defaultLanguage"),
        posServiceMode = settings.text("posServiceMode"),
        serviceCharge = settings.text("serviceCharge"),
        serviceChargeType = settings.text("serviceChargeType"),
        tipsEnabled = settings.flag("tipsEnabled"),
        allowCustomTip = settings.flag("allowCustomTip"),
        tipPresets = (settings["suggestedTipPercentages"] as? JsonArray).orEmpty()
            .mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
            .joinToString(", "),
        dineIn = settings.flag("dineInEnabled"),
        delivery = settings.flag("deliveryEnabled"),
        pickup = settings.flag("pickupEnabled"),
        reviews = ReviewsDraft(enabled = settings.flag("reviewsEnabled")),
        callWaiter = settings.flag("callWaiterEnabled"),
        orderingDisabled = settings.flag("orderingDisabled"),
        deliveryEta = delivery.text("etaMinutes"),
        deliveryScheduled = delivery.flag("allowScheduled"),
        pickupEta = pickup.text("etaMinutes"),
        pickupScheduled = pickup.flag("allowScheduled"),
        whatsappEnabled = whatsapp.flag("enabled"),
        whatsappNumber = whatsapp.text("number"),
        showCategoryMenu = settings.flag("showCategoryMenu"),
        showPausedItems = settings.flag("showPausedItems"),
        showStoplistItems = settings.flag("showStoplistItems"),
        cookiesEnabled = settings.flag("cookiesEnabled"),
        sharePlatforms = (settings["sharePlatforms"] as? JsonArray).orEmpty()
            .mapNotNull { (it as? JsonPrimitive)?.contentOrNull },
        cardLayout = settings.text("cardLayout"),
        backgroundDisplayMode = settings.text("backgroundDisplayMode"),
        webAppearance = WebAppearanceDraft(
            accentColor = appearance.text("accentColor"),
            pageBackground = appearance.text("pageBackground"),
            fontFamily = appearance.text("fontFamily"),
            cornerStyle = appearance.text("cornerStyle"),
            welcomeText = appearance.text("welcomeText"),
            welcomeTextTranslations = appearance.texts("welcomeTextTranslations"),
        ),
        payments = PaymentSettings(
            onlineEnabled = payments.flag("onlineEnabled"),
            providers = payments.obj("providers").mapValues { (_, provider) ->
                val fields = provider as? JsonObject ?: JsonObject(emptyMap())
                // A provider value that is not an object reads as disabled, with mode "".
                PaymentProviderSetting(fields.flag("enabled"), fields.text("mode"))
            },
        ),
        kiosk = KioskSettings(
            enabled = kiosk.flag("enabled"),
            requirePayment = kiosk.flag("requirePayment"),
            payAtCounter = kiosk.flag("payAtCounter"),
            askName = kiosk.flag("askName"),
            tipPrompt = kiosk.flag("tipPrompt"),
            idleTimeoutSec = kiosk.text("idleTimeoutSec"),
            exitPin = kiosk.text("exitPin"),
        ),
        telegram = TelegramBotConfig(telegram.flag("enabled"), telegram.text("botToken"), telegram.text("botUsername")),
        marketplace = MarketplaceDraft(settings.flag("embedding"), settings.flag("supplierShop")),
        // The providers the backend holds a connection for (their keys come back masked).
        integrations = IntegrationsDraft(connected = payments.obj("providers").filterValues { (it as? JsonObject)?.flag("enabled") == true }),
    )
}

/**
 * Only object entries become periods. A missing open or close end takes the default
 * WorkingPeriod's value for that end, not "". A day the caller replaced with {} gives no periods
 * and closed false.
 */
private fun workingDayOf(day: JsonObject): WorkingDay = WorkingDay(
    periods = (day["periods"] as? JsonArray).orEmpty()
        .filterIsInstance<JsonObject>()
        .map { WorkingPeriod(it.textOrNull("open") ?: WorkingPeriod().open, it.textOrNull("close") ?: WorkingPeriod().close) },
    closed = day.flag("closed"),
)

private fun JsonObject.obj(key: String): JsonObject = this[key] as? JsonObject ?: JsonObject(emptyMap())

/**
 * Any primitive gives its content, so a number 15 or a boolean true comes back as "15" or "true".
 * Arrays and objects give null, as a missing key does.
 */
private fun JsonObject.textOrNull(key: String): String? = when (val value: JsonElement? = this[key]) {
    // JsonNull is itself a JsonPrimitive whose content is the text "null". This branch must stay
    // ahead of the primitive one, or a JSON null would read as "null".
    null, JsonNull -> null
    is JsonPrimitive -> value.content
    else -> null
}

/**
 * A missing, null or non-primitive value reads as "", so draft text fields are never null.
 */
private fun JsonObject.text(key: String): String = textOrNull(key).orEmpty()

/**
 * Anything that is not a boolean-like primitive, such as a missing key, a null or the number 1,
 * reads as false.
 */
private fun JsonObject.flag(key: String): Boolean = (this[key] as? JsonPrimitive)?.booleanOrNull ?: false

/**
 * Entries whose value is not a primitive or is JsonNull are dropped, since contentOrNull gives
 * null for JsonNull. For example, {"en":"Menu","de":null} yields only en.
 */
private fun JsonObject.texts(key: String): Map<String, String> =
    obj(key).mapNotNull { (k, v) -> (v as? JsonPrimitive)?.contentOrNull?.let { k to it } }.toMap()

/**
 * Each key is looked up by its toString. Empty strings are dropped as well as missing ones, so
 * only filled links and codes appear. A key listed twice gives a single entry.
 */
private fun JsonObject.textsOf(keys: List<*>): Map<String, String> =
    keys.mapNotNull { key -> textOrNull(key.toString())?.takeIf { it.isNotEmpty() }?.let { key.toString() to it } }.toMap()
