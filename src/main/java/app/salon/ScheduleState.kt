package app.salon

import java.time.LocalDate

/** The salon day screen's state under the name the schedule UI uses: [SalonUi]. */
typealias ScheduleState = SalonUi

/** The day the schedule shows, under the name the schedule UI reads: [SalonUi.day]. */
val SalonUi.date: LocalDate get() = day
