package app.notifications

import kotlinx.coroutines.flow.MutableStateFlow
import reservation.PendingReservation

/**
 * Requests that reach the app from outside a screen, such as a tapped notification. The salon
 * schedule opens the reservation whose id [openReservationId] holds once it is loaded, and clears
 * the request after opening it.
 */
object NotificationEvents {
    /** The reservation to open, or null when nothing is requested: the one MainActivity keeps, [PendingReservation]. */
    val openReservationId: MutableStateFlow<String?> get() = PendingReservation.reservationId
}
