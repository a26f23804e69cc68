package app.salon

/** A stored reservation under the name the salon state and loaders use: [Reservation]. */
typealias ReservationEntry = Reservation
