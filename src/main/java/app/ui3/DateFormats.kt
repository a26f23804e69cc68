package app.ui3

/** The ISO day format and the analytics date filters, as the analytics screen names them: app.ui.DateFormats. */
typealias DateFormats = app.ui.DateFormats
