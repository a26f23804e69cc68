/*
 * Serializable weekday entry whose defaults decode missing fields as closed, no periods.
 */
package app.menu

import kotlinx.serialization.Serializable

@Serializable
data class DaySchedule(
    val weekday: String = "",
    val isOpen: Boolean = false,
    val periods: List<PaymentTotals> = emptyList()
)
