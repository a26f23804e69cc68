package app.menu

/** The analytics screen's sales summary under the name app.ui's compiled code imports: [SalesSummary]. */
typealias StatsSummary = SalesSummary

/** The analytics period under the name app.ui's compiled code imports: [StatsPeriod]. */
typealias StatsDetails = StatsPeriod
