package app.ui

/**
 * Where the dish editor's photo section sends a picked or captured image (bytes, extension,
 * bitmap): [ComposeScreenLambda] kind 4, which uploads it in the background.
 */
typealias PhotoSink = ComposeScreenLambda
