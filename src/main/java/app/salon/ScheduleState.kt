package app.salon

/** The salon day screen's state under the name the schedule UI uses: [SalonUi]. */
typealias ScheduleState = SalonUi
