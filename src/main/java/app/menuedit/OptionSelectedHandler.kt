package app.menuedit

/** What a chip group calls with the option tapped. */
typealias OptionSelectedHandler = (String) -> Unit
