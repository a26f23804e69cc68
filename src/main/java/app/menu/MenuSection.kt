package app.menu

/** A section of the menu as the section card shows it: its [title]. */
data class MenuSection(val title: String)
