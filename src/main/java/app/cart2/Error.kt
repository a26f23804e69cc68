/*
 * View state that carries a message for a failure screen.
 */
package app.cart2

internal data class Error(val message: String) : ViewState
