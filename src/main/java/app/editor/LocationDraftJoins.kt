package app.editor

import app.menu.LocationDraft
import app.menu.PaymentSettings
import app.menu.ScheduleException
import app.menu.WebAppearanceDraft

// The location editor (LocationEditorSections) reads and copies the draft under its own names for
// fields that LocationDraft, WebAppearanceDraft and PaymentSettings hold under the names the
// settings PATCH sends. Each name here stands for that field; the copy forms below take the
// editor's names and set the field they stand for.

/** The name's translations: [LocationDraft.displayNameTranslations]. */
val LocationDraft.nameTranslations: Map<String, String> get() = displayNameTranslations

/** The language of the name as typed: [LocationDraft.displayNameLanguage]. */
val LocationDraft.nameLanguage: String? get() = displayNameLanguage

/** Table or bar service: [LocationDraft.posServiceMode]. */
val LocationDraft.serviceMode: String get() = posServiceMode

/** Percentage or fixed service fee: [LocationDraft.serviceChargeType]. */
val LocationDraft.feeType: String get() = serviceChargeType

/** [LocationDraft.showCategoryMenu]. */
val LocationDraft.showCategories: Boolean get() = showCategoryMenu

/** The menu's look: [LocationDraft.webAppearance]. */
val LocationDraft.appearance: WebAppearanceDraft get() = webAppearance

/** [WebAppearanceDraft.welcomeText] of [LocationDraft.webAppearance]. */
val LocationDraft.welcomeText: String get() = webAppearance.welcomeText

/** [WebAppearanceDraft.welcomeTextTranslations] of [LocationDraft.webAppearance]. */
@Suppress("UNCHECKED_CAST")
val LocationDraft.welcomeTranslations: Map<String, String>
    get() = webAppearance.welcomeTextTranslations as Map<String, String>

/** [WebAppearanceDraft.welcomeTextLanguage] of [LocationDraft.webAppearance]. */
val LocationDraft.welcomeLanguage: String? get() = webAppearance.welcomeTextLanguage

/** Cover or repeat: [LocationDraft.backgroundDisplayMode]. */
val LocationDraft.backgroundMode: String get() = backgroundDisplayMode

/** [LocationDraft.hoursEnabled]. */
val LocationDraft.showWorkingHours: Boolean get() = hoursEnabled

/** Dates with other hours: [LocationDraft.scheduleExceptions]. */
val LocationDraft.specialDays: List<ScheduleException> get() = scheduleExceptions

/** [LocationDraft.sharePlatforms]. */
val LocationDraft.shareTargets: List<String> get() = sharePlatforms

/** [LocationDraft.pickup]. */
val LocationDraft.takeaway: Boolean get() = pickup

/**
 * A copy with the fields named by the editor's names changed; a null argument leaves its field as
 * it is, except that a language given along with its translations is set as given (null clears it).
 */
fun LocationDraft.copy(
    nameTranslations: Map<String, String>? = null,
    nameLanguage: String? = null,
    serviceMode: String? = null,
    feeType: String? = null,
    showCategories: Boolean? = null,
    appearance: WebAppearanceDraft? = null,
    welcomeText: String? = null,
    welcomeTranslations: Map<String, String>? = null,
    welcomeLanguage: String? = null,
    backgroundMode: String? = null,
    showWorkingHours: Boolean? = null,
    specialDays: List<ScheduleException>? = null,
    shareTargets: List<String>? = null,
    takeaway: Boolean? = null,
): LocationDraft {
    // A given appearance replaces the whole look first. Welcome changes passed in the same call
    // are applied on top of it.
    var look = appearance ?: webAppearance
    if (welcomeText != null) look = look.copy(welcomeText = welcomeText)
    // The language is always set as given here. Passing translations without a language therefore
    // clears welcomeTextLanguage, while translations left null keep the old ones.
    if (welcomeTranslations != null || welcomeLanguage != null) {
        look = look.copy(
            welcomeTextTranslations = welcomeTranslations ?: look.welcomeTextTranslations,
            welcomeTextLanguage = welcomeLanguage,
        )
    }
    // The display name follows the same rule. nameTranslations alone clears displayNameLanguage,
    // and nameLanguage alone keeps the translations. Only these two languages can be set to null
    // through this copy.
    return copy(
        displayNameTranslations = nameTranslations ?: displayNameTranslations,
        displayNameLanguage = if (nameTranslations != null || nameLanguage != null) nameLanguage else displayNameLanguage,
        posServiceMode = serviceMode ?: posServiceMode,
        serviceChargeType = feeType ?: serviceChargeType,
        showCategoryMenu = showCategories ?: showCategoryMenu,
        webAppearance = look,
        backgroundDisplayMode = backgroundMode ?: backgroundDisplayMode,
        hoursEnabled = showWorkingHours ?: hoursEnabled,
        scheduleExceptions = specialDays ?: scheduleExceptions,
        sharePlatforms = shareTargets ?: sharePlatforms,
        pickup = takeaway ?: pickup,
    )
}

/** The font key: [WebAppearanceDraft.fontFamily]. */
val WebAppearanceDraft.font: String get() = fontFamily

/** Sharp, rounded or pill: [WebAppearanceDraft.cornerStyle]. */
val WebAppearanceDraft.buttonShape: String get() = cornerStyle

/** A copy with [font] ([WebAppearanceDraft.fontFamily]) or [buttonShape] ([WebAppearanceDraft.cornerStyle]) changed. */
fun WebAppearanceDraft.copy(font: String? = null, buttonShape: String? = null): WebAppearanceDraft =
    copy(fontFamily = font ?: fontFamily, cornerStyle = buttonShape ?: cornerStyle)

/** The payments switch: [PaymentSettings.onlineEnabled]. */
val PaymentSettings.enabled: Boolean get() = onlineEnabled

/** A copy with the payments switch ([PaymentSettings.onlineEnabled]) set to [enabled]. */
fun PaymentSettings.copy(enabled: Boolean): PaymentSettings = copy(onlineEnabled = enabled)
