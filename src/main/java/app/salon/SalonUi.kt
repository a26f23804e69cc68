package app.salon

import androidx.compose.runtime.MutableState
import java.time.LocalDate

/**
 * Single immutable screen state; error is null when nothing failed.
 */
data class SalonUi(
    val loading: Boolean,
    val locationId: String,
    val domain: String,
    val day: LocalDate,
    val reservations: Map<String, ReservationEntry>,
    val specialists: List<SalonSpecialist>,
    val services: List<ServiceItem>,
    val error: String?
) {
    companion object {
        /** Sets a Boolean [state] to [value] (a menu's expanded flag), as the compiled-style menus call it. */
        fun setFlag(state: MutableState<in Boolean>, value: Boolean) {
            state.value = value
        }

        /** Sets a Boolean [state] to [value] (a menu's expanded flag), as the compiled-style menus call it. */
        fun clearFlag(state: MutableState<in Boolean>, value: Boolean) {
            state.value = value
        }
    }
}
