package app.i18n

/** The mode labels under the name the cashier's top bar uses: [ModeLabels]. */
typealias HeaderLabels = ModeLabels
