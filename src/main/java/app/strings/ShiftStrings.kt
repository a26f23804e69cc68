package app.strings

/** The shift task board's strings under the name app.menu2 uses: [app.i18n.PageViewModel]. */
typealias ShiftStrings = app.i18n.PageViewModel
