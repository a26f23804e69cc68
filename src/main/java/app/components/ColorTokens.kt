package app.components

/** The app's screen colours, under the package the location editor imports them from. */
typealias ColorTokens = app.theme.ColorTokens
