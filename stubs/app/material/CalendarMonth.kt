// Stand-in for material3's internal CalendarMonth as compiled date picker code reads it: the UTC
// start of the month (CalendarMonth.startUtcTimeMillis).
package app.material

/** One month of the date picker calendar. */
class CalendarMonth(val startMillis: Long)
