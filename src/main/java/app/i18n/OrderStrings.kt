package app.i18n

/** The orders area's labels, under the name the order detail sheet uses: [app.strings.Account2]. */
typealias OrderStrings = app.strings.Account2
