package app.navigation

/**
 * A request to switch the restaurant admin area's tab: the tab itself (app.menu2.ScreenTab, in the
 * order of the bottom bar), which app.menu2.EventCollector (case 0) picks by its ordinal.
 */
typealias NavigationEvent = app.menu2.FileStore
