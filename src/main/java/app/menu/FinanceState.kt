package app.menu

/**
 * The analytics tab's state: the loaded finance facts (null until a load succeeds), whether a load
 * runs, the chosen period, the location filter ("" for all locations) and each location's
 * currency by location id.
 */
data class FinanceState(
    val facts: FinanceFacts? = null,
    val loading: Boolean = false,
    val period: StatsPeriod = StatsPeriod.D30,
    val locationFilter: String = "",
    val currencies: Map<String, String> = emptyMap(),
)
