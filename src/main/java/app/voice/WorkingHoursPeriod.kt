/*
 * An opening interval given as open and close strings, serialized by WorkingHoursPeriodSerializer.
 */
package app.voice

import kotlinx.serialization.Serializable

@Serializable(with = WorkingHoursPeriodSerializer::class)
data class WorkingHoursPeriod(
    val open: String,
    val close: String,
)
