package theme

/** The app's screen colors under the name compiled code imports them by: [app.theme.ColorTokens]. */
typealias ColorTokens = app.theme.ColorTokens
