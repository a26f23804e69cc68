package app.editor

import app.cart2.AuthViewModel
import app.i18n.ButtonStrings
import app.menu.ImageRepository
import app.menu.LocationInfo

// Names the location editor sections (LocationEditorSections) read that stand under other names.

/** The save button's label: [ButtonStrings.save]. */
internal val ButtonStrings.saveLabel: String get() = save

/** The cancel button's label: [ButtonStrings.cancel]. */
internal val ButtonStrings.cancelLabel: String get() = cancel

/** The integration connect label of the location editor group. */
internal val ButtonStrings.connectLabel: String get() = locationEditor.connectLabel

/** The integration disconnect label of the location editor group. */
internal val ButtonStrings.disconnectLabel: String get() = locationEditor.disconnectLabel

// The location editor labels that the sections read from the bundle itself: its locationEditor group.
internal val ButtonStrings.accessibleLabel: String get() = locationEditor.accessibleLabel
/**
 * Each name matches its field in the locationEditor group. Renaming one here means renaming its
 * uses in the sections too.
 */
internal val ButtonStrings.addTranslation: String get() = locationEditor.addTranslation
internal val ButtonStrings.cityLabel: String get() = locationEditor.cityLabel
internal val ButtonStrings.createLabel: String get() = locationEditor.createLabel
internal val ButtonStrings.credentialsLabel: String get() = locationEditor.credentialsLabel
internal val ButtonStrings.defaultLanguageLabel: String get() = locationEditor.defaultLanguageLabel
internal val ButtonStrings.minOrderLabel: String get() = locationEditor.minOrderLabel
internal val ButtonStrings.noticeDismissibleLabel: String get() = locationEditor.noticeDismissibleLabel
internal val ButtonStrings.noticeTextLabel: String get() = locationEditor.noticeTextLabel
internal val ButtonStrings.noticeTitle: String get() = locationEditor.noticeTitle
internal val ButtonStrings.openAdminLabel: String get() = locationEditor.openAdminLabel
internal val ButtonStrings.parkingLabel: String get() = locationEditor.parkingLabel
internal val ButtonStrings.postalCodeLabel: String get() = locationEditor.postalCodeLabel
internal val ButtonStrings.prepaidLabel: String get() = locationEditor.prepaidLabel
internal val ButtonStrings.reservationsContactLabel: String get() = locationEditor.reservationsContactLabel
internal val ButtonStrings.reservationsLabel: String get() = locationEditor.reservationsLabel
internal val ButtonStrings.shareLinkLabel: String get() = locationEditor.shareLinkLabel
internal val ButtonStrings.showLogoLabel: String get() = locationEditor.showLogoLabel
internal val ButtonStrings.showSearchLabel: String get() = locationEditor.showSearchLabel
internal val ButtonStrings.showWorkingHoursLabel: String get() = locationEditor.showWorkingHoursLabel
internal val ButtonStrings.tableCountLabel: String get() = locationEditor.tableCountLabel
internal val ButtonStrings.wifiLabel: String get() = locationEditor.wifiLabel

/**
 * The organization's slug in the web admin's links: the selected location's domain name, else its
 * storage prefix in lower case; empty while no location is selected.
 */
fun AuthViewModel.organizationSlug(): String =
    locationStateValue.value?.let { it.domainName ?: it.s3Prefix.lowercase() } ?: ""

/** The image store of the view model ([AuthViewModel.pageRepository]). */
internal val AuthViewModel.imageRepository: ImageRepository get() = pageRepository

/** A location that has not been saved yet has no id. */
val LocationInfo.isNew: Boolean get() = id.isBlank()

/**
 * The public menu link of the location: the short-link host the codes screen copies, followed by
 * the upper-cased storage prefix; null while the location has no prefix.
 */
val LocationInfo.menuUrl: String?
    get() = s3Prefix.takeIf { it.isNotBlank() }?.let { "https://c.shortlink.example/" + it.uppercase() }
