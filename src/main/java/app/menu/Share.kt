/*
 * Holds a key with two Double values, value and count.
 */
package app.menu

data class Share(
    val key: String,
    @JvmField val value: Double,
    val count: Double,
)
