package app.salon

import java.time.LocalDate

/**
 * The state a salon view model starts from, as it is built with only the [day]: nothing loaded,
 * no location chosen yet, no reservations, specialists or services, no error.
 */
fun SalonUi(day: LocalDate): SalonUi =
    SalonUi(
        loading = false,
        locationId = "",
        domain = "",
        day = day,
        reservations = emptyMap(),
        specialists = emptyList(),
        services = emptyList(),
        error = null,
    )

/**
 * The id the salon's public files are keyed by (`{UID}/salon.public.json`), under the name the
 * specialist save reads: [SalonUi.domain].
 */
val SalonUi.locationName: String get() = domain
