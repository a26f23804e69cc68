package app.menu

/**
 * The device's work mode (restaurant, salon or shop): [BusinessType], whose constant name the mode
 * chooser stores and the auth gate reads back with valueOf.
 */
typealias AdminMode = BusinessType
