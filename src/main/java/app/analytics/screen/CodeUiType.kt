package app.analytics.screen

import app.menu.ItemGroup

/** A saved client code as the code card shows it: [ItemGroup]. */
typealias CodeUi = ItemGroup
