package app.ui3

import app.menu.DateRange
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Day dates as the finance facts store them ("yyyy-MM-dd"), and the analytics filters on them. */
object DateFormats {
    private val day = DateTimeFormatter.ISO_LOCAL_DATE

    /** [date] as "yyyy-MM-dd". */
    fun format(date: LocalDate): String = date.format(day)

    /** Whether a row of [locationId] passes [filter]; an empty filter passes every location. */
    fun matchesLocation(filter: String, locationId: String): Boolean = filter.isEmpty() || filter == locationId

    /** Whether the "yyyy-MM-dd" [date] lies in [range], both ends included. */
    fun inRange(range: DateRange, date: String): Boolean = date >= range.from && date <= range.to
}
