package app.actions

/** A callback handed one value, as the salon's status buttons ([app.ui.StatusActionsLambda]) take it. */
typealias CallbackWrapper = (Any?) -> Unit
