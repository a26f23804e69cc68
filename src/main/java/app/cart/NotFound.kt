/*
 * Wraps a code as a TitleItem value with data-class equality.
 */
package app.cart

data class NotFound(val code: String) : TitleItem
