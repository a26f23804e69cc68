/*
 * Wraps a name as a TitleItem value with data-class equality.
 */
package app.cart

data class Added(val name: String) : TitleItem
