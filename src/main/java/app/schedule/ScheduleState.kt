package app.schedule

import app.salon.SalonUi
import java.time.LocalDate

/** The salon day screen's state under the name the day navigation reads: [SalonUi]. */
typealias ScheduleState = SalonUi

/** The day shown. */
val SalonUi.date: LocalDate get() = day
