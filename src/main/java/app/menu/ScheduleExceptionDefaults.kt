package app.menu

/**
 * A new, empty schedule exception, as the editor adds it: no id, date or times yet, and not
 * closed.
 */
fun ScheduleException(): ScheduleException = ScheduleException("", "", "", "", false)
