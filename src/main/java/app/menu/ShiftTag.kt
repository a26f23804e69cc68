/*
 * Holds a shift tag's id, name and color, each defaulting to empty.
 */
package app.menu

import kotlinx.serialization.Serializable

@Serializable(with = ShiftTagSerializer::class)
data class ShiftTag(
  val id: String = "",
  val name: String = "",
  val color: String = "",
)
