package app.editor2

/** The one-value callback, as app.menu.ProductSyncLambda names it (app.actions.CallbackWrapper). */
typealias CallbackWrapper = app.actions.CallbackWrapper
