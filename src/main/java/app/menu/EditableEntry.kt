package app.menu

/** One line of a list being edited in a dialog; a blank [value] is dropped when the list is saved. */
data class EditableEntry(val value: String)
