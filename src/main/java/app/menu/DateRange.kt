package app.menu

/**
 * The dates a sales summary covers, as "yyyy-MM-dd" strings from [from] to [to] inclusive; [months]
 * holds the "yyyy-MM" keys of a month-by-month range (null for a day-by-day one), and [prevFrom] to
 * [prevTo] the previous range of the same length (empty when there is none).
 */
data class DateRange(
    val from: String,
    val to: String,
    val months: List<String>?,
    val prevFrom: String,
    val prevTo: String,
)
