package app.ui

/** The selection callback of the tag dialog (ComposableDispatcher kind 9): [app.dialogs.TagSelectLambda]. */
typealias SelectionCallback = app.dialogs.TagSelectLambda
