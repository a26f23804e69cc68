/*
 * A serialized day that omits both fields decodes as not closed with no periods.
 */
package app.menu

import kotlinx.serialization.Serializable

@Serializable
data class WorkingDay(
    val periods: List<WorkingPeriod> = emptyList(),
    val closed: Boolean = false,
)
