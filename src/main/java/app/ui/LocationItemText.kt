package app.ui

/** The location chooser's item text under the name MenuContent uses: [TextComposableLambda]. */
typealias LocationItemText = TextComposableLambda
