/*
 * Lists the seven weekdays and gives each a lowercase wire name. fromWire ignores case and returns
 * null for null or unknown input.
 */
package app.menu

/** Monday → Sunday in ISO 8601 order. */
enum class Weekday {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY;

    val wire: String get() = name.lowercase()

    companion object {
        fun fromWire(s: String?): Weekday? =
            entries.firstOrNull { it.wire == s?.lowercase() }

        val ORDER: List<Weekday> = listOf(MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY)
    }
}
