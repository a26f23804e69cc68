package app.ui

/**
 * The connect result callback of the location editor (app.register.LocationActionLambda): [ActionLambda]
 * kind 8, which clears the loading flag and runs the callback when the result is true.
 */
typealias SettingsCall = ActionLambda
