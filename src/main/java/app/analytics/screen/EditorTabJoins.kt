package app.analytics.screen

import app.i18n.ButtonStrings
import app.i18n.SettingsGroup

// The location editor's tab titles under the names ScanContent reads them by.

/** The location editor's strings, whose first entries are its tab titles: [ButtonStrings.locationEditor]. */
val ButtonStrings.editorTabs: SettingsGroup get() = locationEditor

/** The title of the hours tab (the features section): [SettingsGroup.hours]. */
val SettingsGroup.features: String get() = hours

/** The title of the integrations tab (the filterable-options section): [SettingsGroup.integrationsTitle]. */
val SettingsGroup.filterableOptions: String get() = integrationsTitle
