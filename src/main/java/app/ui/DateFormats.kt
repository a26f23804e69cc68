package app.ui

import app.menu.DateRange
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The date format the location and list menus read (the ISO day, yyyy-MM-dd), and the analytics filters on such dates. */
object DateFormats {
    /**
     * ISO_LOCAL_DATE writes zero-padded yyyy-MM-dd, so for four-digit years string order matches
     * date order. inRange relies on this to compare plain strings.
     */
    val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    /** [date] as "yyyy-MM-dd". */
    fun format(date: LocalDate): String = date.format(formatter)

    /** Whether a row of [locationId] passes [filter]; an empty filter passes every location. */
    fun matchesLocation(filter: String, locationId: String): Boolean = filter.isEmpty() || filter == locationId

    /** Whether the "yyyy-MM-dd" [date] lies in [range], both ends included. */
    fun inRange(range: DateRange, date: String): Boolean = date >= range.from && date <= range.to
}
