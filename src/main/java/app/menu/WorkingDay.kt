/*
 * Serializable day with periods and a closed flag, defaulting to empty and false.
 */
package app.menu

import kotlinx.serialization.Serializable

@Serializable
data class WorkingDay(
    val periods: List<WorkingPeriod> = emptyList(),
    val closed: Boolean = false,
)
