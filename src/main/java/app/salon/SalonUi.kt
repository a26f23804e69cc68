package app.salon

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
)
