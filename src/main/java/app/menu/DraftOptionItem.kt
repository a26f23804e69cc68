package app.menu

/** A dish linked into a combo, as the menu editor's actions name it: [DraftExtra]. */
typealias DraftOptionItem = DraftExtra
