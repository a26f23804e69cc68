package app.details.actions

/** The status chip's tap action. */
typealias OpenDetailAction = () -> Unit
