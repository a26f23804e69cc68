package app.menu2

/**
 * The tabs of the restaurant admin area, in the order of its bottom bar: the menu, food labels,
 * codes, locations, orders and the account.
 */
enum class FileStore {
    /**
     * Entries follow the bottom bar's order; keep that order when adding a tab.
     */
    Menu,
    Labels,
    Codes,
    Locations,
    Orders,
    Account,
}

/** The tab enum under the name the tab bar and the voice commands use: [FileStore]. */
typealias ScreenTab = FileStore
