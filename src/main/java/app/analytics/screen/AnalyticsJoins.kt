/*
 * Renames the view model's finance state and the analytics model fields to the names the analytics
 * screen reads. Three names (orderFacts, purchaseFacts, refundFacts) all read the same
 * financeFactsState, so one load feeds every section. The period and location filter live in the
 * view model and the screen sets them through setPeriod and setLocationFilter. loadFinance is the
 * one place that fills the facts: it fetches every known location's data and swaps the flow value
 * only on success, with itemFacts mirroring the loading flag the whole time.
 */
package app.analytics.screen

import androidx.lifecycle.viewModelScope
import app.cart2.AuthViewModel
import app.i18n.AnalyticsStrings
import app.i18n.ButtonStrings
import app.menu.DeliveryOrderRepository
import app.menu.FinanceFacts
import app.menu.FinanceSnapshotLoader
import app.menu.OrderFact
import app.menu.OrderItemFact
import app.menu.PurchaseFact
import app.menu.SalesSummary
import app.menu.Share
import app.menu.StatsPeriod
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// Names that AnalyticsScreen.kt uses for members the tree declares under other names.

/** The string bundle in the UI language (the English, Russian and Georgian bundles are ButtonStrings). */
internal fun AuthViewModel.strings(): ButtonStrings = uiStrings() as ButtonStrings

/** The loaded finance facts; null until a load succeeds. */
internal val AuthViewModel.orderFacts: StateFlow<FinanceFacts?> get() = financeFactsState

/** Whether finance facts are loading. */
internal val AuthViewModel.itemFacts: StateFlow<Boolean> get() = financeLoadingState

/** The loaded finance facts, purchases included. */
internal val AuthViewModel.purchaseFacts: StateFlow<FinanceFacts?> get() = financeFactsState

/** The chosen analytics period. */
internal val AuthViewModel.period: StateFlow<StatsPeriod> get() = statsPeriodFlow

/** The analytics location filter; "" for all locations. */
internal val AuthViewModel.locationFilter: StateFlow<String> get() = financeLocationState

/** The loaded finance facts, refunds included. */
internal val AuthViewModel.refundFacts: StateFlow<FinanceFacts?> get() = financeFactsState

/** Picks the analytics period. */
internal fun AuthViewModel.setPeriod(period: StatsPeriod) = setFinancePeriod(period)

/** Sets the analytics location filter; "" for all locations. */
internal fun AuthViewModel.setLocationFilter(locationId: String) {
    // Only the filter flow changes here, and the loaded facts are not fetched again by this call.
    financeLocationState.value = locationId
}

/** The currency of location [locationId]; "" for an unknown location. */
internal fun AuthViewModel.currencyOfLocation(locationId: String): String =
    locationsState.value.firstOrNull { it.id == locationId }?.currency ?: ""

/** [formatRubles] on the receiver. */
fun Double.formatRubles(): String = formatRubles(this)

/**
 * The period buttons and section titles, each forwarding to the AnalyticsStrings field of the
 * current bundle.
 */
internal val AnalyticsStrings.days7: String get() = period7d
internal val AnalyticsStrings.days30: String get() = period30d
internal val AnalyticsStrings.days90: String get() = period90d
internal val AnalyticsStrings.months12: String get() = period12m
internal val AnalyticsStrings.averageCheck: String get() = avgCheck
internal val AnalyticsStrings.profit: String get() = grossProfit
internal val AnalyticsStrings.byDay: String get() = revenueByDay
internal val AnalyticsStrings.byChannel: String get() = channels
internal val AnalyticsStrings.byPayment: String get() = payments
internal val AnalyticsStrings.topItems: String get() = topDishes

/**
 * Averages and profit stay keyed by currency code, because locations can use different currencies;
 * growthPercent is null where the summary has no change figure.
 */
internal val SalesSummary.orderCount: Int get() = orders
internal val SalesSummary.averageByCurrency: Map<String, Double> get() = avgCheckByCurrency
internal val SalesSummary.profitByCurrency: Map<String, Double> get() = grossByCurrency
internal val SalesSummary.growthPercent: Double? get() = revenueDeltaPct
internal val SalesSummary.daily get() = series
internal val SalesSummary.topItems: List<Share> get() = topDishes

/** A cancelled order's amount: its gross total. */
internal val OrderFact.cancelledAmount: Double get() = grossTotal
/**
 * Per-order amounts and labels read straight from the order fact, with no rounding or currency
 * conversion.
 */
internal val OrderFact.tips: Double get() = tip
internal val OrderFact.fees: Double get() = deliveryFee
internal val OrderFact.orderType: String get() = type

/** The aggregator an order came through (glovo, wolt, ...): its source. */
internal val OrderFact.platform: String get() = source
/**
 * The payment label as stored on the order, used to group the payment breakdown.
 */
internal val OrderFact.paymentMethod: String get() = payment

/** The order lines. */
internal val FinanceFacts.lines: List<OrderItemFact> get() = items
/**
 * Quantities are Doubles, so fractional amounts such as weighed items pass through unchanged.
 */
internal val OrderItemFact.quantity: Double get() = qty
internal val OrderItemFact.lineSum: Double get() = total
internal val PurchaseFact.amount: Double get() = total

/**
 * Loads the finance facts (synced on the server, then downloaded, with each location's refunds);
 * a failed load keeps the facts shown before. Does nothing while a load runs.
 */
fun AuthViewModel.loadFinance() {
    // The loading flag doubles as a lock, so a second call while one load runs returns here and no
    // two loads overlap.
    if (financeLoadingState.value) return
    // Set before the coroutine starts, so a call made right after this one already sees the load
    // as running.
    financeLoadingState.value = true
    // Runs in viewModelScope, so leaving the screen does not stop it and the result lands in the
    // shared flow.
    viewModelScope.launch {
        try {
            // The location ids are taken once, at the start; a location added while the load runs
            // is not fetched by it.
            val locationIds = locationsState.value.map { it.id }
            // Any failure of the repository or loader turns into null here instead of escaping the
            // coroutine.
            val facts = runCatching { FinanceSnapshotLoader(DeliveryOrderRepository(cacheStore, getApplication<android.app.Application>().cacheDir), locationIds).load() }.getOrNull()
            // Only a successful load replaces the facts, so after a failure the screen keeps
            // showing the last good data.
            if (facts != null) financeFactsState.value = facts
        } finally {
            // In finally so the flag is cleared even when the load fails or the coroutine is
            // cancelled; otherwise every later call would return at the guard.
            financeLoadingState.value = false
        }
    }
}
