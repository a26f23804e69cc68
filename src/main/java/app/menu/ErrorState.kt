/*
 * Finished-with-failure state of UpscaleState, carrying a message.
 */
package app.menu

public data class Error(val message: String) : UpscaleState
