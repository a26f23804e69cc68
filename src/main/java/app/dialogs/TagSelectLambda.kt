package app.dialogs

/** Receives the tags chosen in the tag dialog when it is saved: [callbacks.TagsCallback]. */
typealias TagSelectLambda = callbacks.TagsCallback
