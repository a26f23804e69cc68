package app.menu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One weekday of a dish's availability: the weekday's wire name, whether the dish is offered that
 * day, and its time windows.
 */
@Serializable
@SerialName("com.lanmevia.admin.data.SelectionState")
data class SelectionState(
    val day: String = "",
    val enabled: Boolean = false,
    val periods: List<DayPeriod> = emptyList(),
) {
    /**
     * The copy in its compiled form: [mask] bit 1 keeps the flag, bit 2 keeps the windows (a set
     * bit keeps the current value); the day is always kept.
     */
    fun copy(enabled: Boolean, periods: List<DayPeriod>?, mask: Int): SelectionState = copy(
        enabled = if (mask and 2 != 0) this.enabled else enabled,
        periods = if (mask and 4 != 0 || periods == null) this.periods else periods,
    )
}
