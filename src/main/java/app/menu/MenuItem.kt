package app.menu

/** A menu item as the item editor edits it: the dish draft, [ProductDraft]. */
typealias MenuItem = ProductDraft
