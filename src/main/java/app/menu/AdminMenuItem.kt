package app.menu

/** A dish row of a category list (CategorySummary.items): the menu's DishSummary. */
typealias AdminMenuItem = DishSummary
