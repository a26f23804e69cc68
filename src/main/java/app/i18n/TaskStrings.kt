package app.i18n

/** The shift tasks screen's strings, under the name the task cards use: [PageViewModel]. */
typealias TaskStrings = PageViewModel
