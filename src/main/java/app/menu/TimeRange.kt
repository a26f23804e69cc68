package app.menu

/** One opening period of a day, as the editor forms name it: [WorkingPeriod]. */
typealias TimeRange = WorkingPeriod
