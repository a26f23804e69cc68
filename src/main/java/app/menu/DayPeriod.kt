/*
 * One time span made of id, start and end strings and an overnight flag, handled by
 * DayPeriodSerializer.
 */
package app.menu

import kotlinx.serialization.Serializable

@Serializable(with = DayPeriodSerializer::class)
data class DayPeriod(
    val id: String = "p",
    val start: String = "09:00",
    val end: String = "22:00",
    val overnight: Boolean = false,
) {
    companion object
}
