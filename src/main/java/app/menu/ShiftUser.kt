/*
 * A sub string and a name, both empty by default, handled by ShiftUserSerializer.
 */
package app.menu

import kotlinx.serialization.Serializable

@Serializable(with = ShiftUserSerializer::class)
data class ShiftUser(
    val sub: String = "",
    val name: String = "",
) {
    companion object
}
