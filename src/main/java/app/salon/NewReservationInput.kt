/*
 * Holds the caller's fields for a new reservation, which createReservation turns into a
 * Reservation.
 */
package app.salon

data class NewReservationInput(
    val start: String,
    val durationMinutes: Int,
    val partySize: Int = 1,
    val name: String,
    val phone: String?,
    val comment: String?,
    val resourceId: String?,
    val serviceItemId: String?,
)
