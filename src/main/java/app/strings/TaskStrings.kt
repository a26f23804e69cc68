package app.strings

/** The shift task board's strings, under the name the task editor uses: [app.i18n.PageViewModel]. */
typealias TaskStrings = app.i18n.PageViewModel
