/*
 * Defines a serializable scale reading with grams, stability flag and unit.
 */
package elrenor.messages

import kotlinx.serialization.Serializable

@Serializable
data class ScaleWeight(
    val grams: Int = 0,
    val stable: Boolean = false,
    val unit: String = "",
) {
    companion object
}
