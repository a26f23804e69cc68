/*
 * Holds five string fields, all defaulting to empty, serialized by a hand-written serializer.
 */
package app.menu

import kotlinx.serialization.Serializable

@Serializable(with = ShiftBlockerSerializer::class)
data class ShiftBlocker(
    val kind: String = "",
    val ref: String = "",
    val note: String = "",
    val setBy: String = "",
    val setAt: String = "",
)
