package app.i18n

/** The analytics screen's strings: [AnalyticsStrings] under the name app.ui's compiled code imports. */
typealias StatsStrings = AnalyticsStrings
