package app.common

/**
 * A change callback that stores the value it gets in its state (kinds 8 and 21, a text field's
 * onTextChange; 28, the location editor's draft change): the salon's [app.salon.StateUpdate].
 */
typealias StateSetter = app.salon.StateUpdate
