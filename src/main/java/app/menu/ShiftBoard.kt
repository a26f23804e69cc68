/*
 * A serializable board of shift tags and tasks for one location. Every field has a default, so
 * fields missing from the input decode to empty values.
 */
package app.menu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.lanmevia.admin.data.ShiftBoard")
data class ShiftBoard(
    val schemaVersion: Int = 1,
    val locationId: String = "",
    val updatedAt: String = "",
    val tags: List<ShiftTag> = emptyList(),
    val tasks: List<ShiftTask> = emptyList(),
)
