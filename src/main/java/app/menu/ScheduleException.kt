/*
 * Records one dated schedule exception: id, date, time range, closed flag.
 */
package app.menu

data class ScheduleException(val id: String, val date: String, val timeFrom: String, val timeTo: String, val isClosed: Boolean)
