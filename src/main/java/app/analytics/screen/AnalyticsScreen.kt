/*
 * Builds the sales analytics screen. buildSummary turns raw finance facts (orders, refunds,
 * purchases and order lines) into a SalesSummary for a chosen period and location filter. The
 * composables then render that summary as cards, a daily or monthly bar chart and ranked category
 * bars. There are two AnalyticsContent entry points: one collects flows from AuthViewModel and
 * starts loadFinance, and the other reads a FinanceState from its caller. Both memoize the summary
 * with remember and send period changes through AnalyticsBody to PeriodTabs. The location dropdown
 * in AnalyticsTopBar writes back to the view model through setLocationFilter.
 */
package app.analytics.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.cart2.AuthViewModel
import app.ui3.DateFormats
import app.i18n.AnalyticsStrings
import app.strings.AdminStrings
import app.menu.Bucket
import app.menu.DateRange
import app.menu.FinanceFacts
import app.menu.FinanceState
import app.menu.SalesSummary
import app.menu.Share
import app.menu.StatsPeriod
import java.time.LocalDate
import java.util.Locale

/**
 * «Аналитика»: сводка продаж за выбранный период и локацию.
 */
@Composable
fun AnalyticsContent(vm: AuthViewModel, onBack: () -> Unit) {
    val s = vm.strings().analytics
    val orderFacts by vm.orderFacts.collectAsState()
    val itemFacts by vm.itemFacts.collectAsState()
    val purchaseFacts by vm.purchaseFacts.collectAsState()
    val period by vm.period.collectAsState()
    val locationFilter by vm.locationFilter.collectAsState()
    val refundFacts by vm.refundFacts.collectAsState()
    val locations by vm.financeLocations.collectAsState()

    // Back is intercepted, so the system back gesture takes the same path as the arrow in the top
    // bar.
    BackHandler(onBack = onBack)
    // Keyed on Unit, so loadFinance runs once when this content enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { vm.loadFinance() }

    // The summary is rebuilt only when one of these four keys changes. While orderFacts is null
    // the model stays null and the body shows only the period tabs.
    val model = remember(orderFacts, period, locationFilter, refundFacts) {
        orderFacts?.let { buildSummary(it, period, locationFilter, vm::currencyOfLocation) }
    }

    // The location menu is offered only when at least one finance location exists.
    Scaffold(
        topBar = { AnalyticsTopBar(s, locations, locationFilter, locations.isNotEmpty(), onBack, vm) },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            if (itemFacts && model == null) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            } else {
                AnalyticsBody(s, model, period, vm)
            }
        }
    }
}

/**
 * The analytics tab inside the admin screen: the summary of [state]'s facts for its period and
 * location filter; [onPeriod] picks another period. A spinner shows while the first load runs.
 */
@Composable
fun AnalyticsContent(strings: AdminStrings, state: FinanceState, onPeriod: (StatsPeriod) -> Unit) {
    val s = strings.analytics
    // Keyed on the whole state, so any new FinanceState rebuilds the summary. A location with no
    // entry in currencies is grouped under an empty currency key.
    val model = remember(state) {
        state.facts?.let { buildSummary(it, state.period, state.locationFilter) { id -> state.currencies[id] ?: "" } }
    }
    Box(Modifier.fillMaxSize()) {
        // The spinner replaces the body only while loading with no summary yet. A reload over an
        // existing summary keeps the old figures on screen.
        if (state.loading && model == null) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        } else {
            AnalyticsBody(s, model, state.period, onPeriod)
        }
    }
}

// ─── Расчёт сводки ────────────────────────────────────────────────────────────
private fun buildSummary(
    facts: FinanceFacts,
    period: StatsPeriod,
    locationFilter: String,
    currencyOf: (String) -> String,
): SalesSummary {
    // The window is computed from the device's current date each time the summary is built.
    val today = LocalDate.now()
    // For 12 months, the list covers the current month and the eleven before it, oldest first. If
    // the current month is March, it runs from April of the previous year through March.
    val range = if (period == StatsPeriod.M12) {
        // 12 месяцев: ключи «yyyy-MM», от самого старого к текущему.
        val months = (11 downTo 0)
            .map { today.withDayOfMonth(1).minusMonths(it.toLong()) }
            .map { String.format(Locale.ROOT, "%04d-%02d", it.year, it.monthValue) }
        // The range runs from the first day of the oldest month through today. The empty
        // previous-period bounds leave previousOrders empty, so growth is never computed for this
        // period.
        DateRange(months.first() + "-01", DateFormats.format(today), months, "", "")
    } else {
        // For D7, days is 7, so the window is today minus 6 through today, which is seven days
        // inclusive. The comparison window is today minus 13 through today minus 7, also seven
        // days.
        val days = when (period) {
            StatsPeriod.D7 -> 7
            StatsPeriod.D30 -> 30
            StatsPeriod.D90 -> 90
            // M12 is handled in the other branch; this arm only makes the when exhaustive.
            StatsPeriod.M12 -> 0
        }
        // Предыдущий период той же длины — для сравнения выручки.
        DateRange(
            DateFormats.format(today.minusDays((days - 1).toLong())),
            DateFormats.format(today),
            null,
            DateFormats.format(today.minusDays(2L * days - 1L)),
            DateFormats.format(today.minusDays(days.toLong())),
        )
    }

    // These orders drive every per-period figure below. Location and date matching are delegated
    // to DateFormats.
    val orders = facts.orders.filter {
        DateFormats.matchesLocation(locationFilter, it.locationId) && DateFormats.inRange(range, it.date)
    }
    val prevFrom = range.prevFrom
    val previousOrders = if (prevFrom.isEmpty()) {
        emptyList()
    } else {
        // Previous-period dates are compared as strings. This follows calendar order for ISO
        // yyyy-MM-dd strings, the format LocalDate.parse reads from the range bounds further down.
        facts.orders.filter {
            DateFormats.matchesLocation(locationFilter, it.locationId) &&
                it.date >= prevFrom && it.date <= range.prevTo
        }
    }

    // LinkedHashMap keeps currencies in order of first appearance, which is the order joinNonZero
    // prints them in.
    val revenueByCurrency = LinkedHashMap<String, Double>()
    val revenueCountByCurrency = LinkedHashMap<String, Pair<Double, Int>>()
    val cancelledByCurrency = LinkedHashMap<String, Double>()
    val tipsByCurrency = LinkedHashMap<String, Double>()
    val feesByCurrency = LinkedHashMap<String, Double>()
    val otherByCurrency = LinkedHashMap<String, Double>()
    var revenue = 0.0
    var orderCount = 0
    var cancelledCount = 0
    for (order in orders) {
        val currency = currencyOf(order.locationId)
        // Cancelled orders are counted and summed by cancelledAmount only. They never reach
        // revenue, tips, fees or tax.
        if (order.cancelled) {
            cancelledCount++
            cancelledByCurrency.merge(currency, order.cancelledAmount) { a, b -> a + b }
            continue
        }
        val total = order.total
        // Orders with a zero or negative total are skipped entirely. They add nothing to revenue,
        // the order count or the average check.
        if (total <= 0.0) continue
        orderCount++
        revenue += total
        revenueByCurrency.merge(currency, total) { a, b -> a + b }
        // A running sum and count per currency, used only for the average check below.
        val (sum, count) = revenueCountByCurrency[currency] ?: (0.0 to 0)
        revenueCountByCurrency[currency] = (sum + total) to (count + 1)
        val tips = order.tips
        if (tips > 0.0) {
            tipsByCurrency.merge(currency, tips) { a, b -> a + b }
        }
        val fees = order.fees
        if (fees > 0.0) {
            feesByCurrency.merge(currency, fees) { a, b -> a + b }
        }
        // Tax is the only figure collected into otherByCurrency.
        if (order.tax > 0.0) {
            otherByCurrency.merge(currency, order.tax) { a, b -> a + b }
        }
    }

    // Возвраты вычитаются из выручки.
    val refundsByCurrency = LinkedHashMap<String, Double>()
    var refunds = 0.0
    // Only refunds dated inside the current window for a matching location are counted. Refunds
    // play no part in the previous period.
    for (refund in facts.refunds) {
        if (DateFormats.matchesLocation(locationFilter, refund.locationId) && DateFormats.inRange(range, refund.date)) {
            val currency = currencyOf(refund.locationId)
            val amount = refund.amount
            refundsByCurrency.merge(currency, amount) { a, b -> a + b }
            refunds += amount
        }
    }
    // Refunds are subtracted per currency. A currency that has refunds but no revenue appears with
    // a negative value.
    for ((key, value) in refundsByCurrency) {
        revenueByCurrency.merge(key, -value) { a, b -> a + b }
    }
    // netRevenue adds the amounts of all currencies together into a single number.
    val netRevenue = revenue - refunds
    // The average uses sums from before refunds. Orders of 100 and 300 in one currency give 400 /
    // 2 = 200. Every entry has a count of at least one, so there is no division by zero.
    val averageByCurrency = revenueCountByCurrency.mapValues { (_, value) -> value.first / value.second.toDouble() }

    // Закупки: из выручки за вычетом закупок получается прибыль.
    val purchasesByCurrency = LinkedHashMap<String, Double>()
    var purchases = 0.0
    for (purchase in facts.purchases) {
        if (DateFormats.matchesLocation(locationFilter, purchase.locationId) && DateFormats.inRange(range, purchase.date)) {
            val currency = currencyOf(purchase.locationId)
            val amount = purchase.amount
            purchasesByCurrency.merge(currency, amount) { a, b -> a + b }
            purchases += amount
        }
    }
    // Profit starts from a copy of the revenue after refunds. With revenue 1000, refunds 100 and
    // purchases 300, profit is 600.
    val profitByCurrency = LinkedHashMap(revenueByCurrency)
    for ((key, value) in purchasesByCurrency) {
        profitByCurrency.merge(key, -value) { a, b -> a + b }
    }

    // Previous revenue adds every non-cancelled total, with no refunds subtracted. previousCount
    // counts only positive totals.
    val previousRevenue = previousOrders.sumOf { if (it.cancelled) 0.0 else it.total }
    val previousCount = previousOrders.count { !it.cancelled && it.total > 0.0 }
    // With purchases of 300 and net revenue of 1200, costPercent is 25.0. It is null when net
    // revenue is zero or negative.
    val costPercent = if (netRevenue > 0.0) purchases / netRevenue * 100 else null
    // With net revenue of 1100 against a previous 1000, growth is 10.0. It is null when there is
    // no previous revenue.
    val growthPercent = if (previousRevenue > 0.0) (netRevenue - previousRevenue) / previousRevenue * 100 else null

    // Выручка по дням (или по месяцам для 12 месяцев).
    val byDay = LinkedHashMap<String, Double>()
    val months = range.months
    // Every month is pre-seeded with zero, so months without sales still get a bar and the buckets
    // stay in chronological order.
    if (months != null) {
        for (month in months) {
            byDay[month] = 0.0
        }
        for (order in orders) {
            if (order.cancelled) continue
            val total = order.total
            if (total <= 0.0) continue
            // take(7) keeps the yyyy-MM prefix that the month keys use. Orders whose month is not
            // in the list are ignored.
            val month = order.date.take(7)
            if (byDay.containsKey(month)) {
                byDay[month] = byDay.getValue(month) + total
            }
        }
    } else {
        // Every day from range.from to range.to inclusive is seeded with zero, so D30 always
        // yields 30 buckets.
        var day = LocalDate.parse(range.from)
        val end = LocalDate.parse(range.to)
        while (!day.isAfter(end)) {
            byDay[DateFormats.format(day)] = 0.0
            day = day.plusDays(1L)
        }
        for (order in orders) {
            if (order.cancelled) continue
            val total = order.total
            if (total <= 0.0) continue
            val date = order.date
            if (byDay.containsKey(date)) {
                byDay[date] = byDay.getValue(date) + total
            }
        }
    }
    val daily = byDay.map { (key, value) -> Bucket(value = value, key = key) }

    // Каналы: сначала агрегатор, затем тип заказа.
    val byChannel = LinkedHashMap<String, Pair<Double, Int>>()
    for (order in orders) {
        if (order.cancelled) continue
        val total = order.total
        if (total <= 0.0) continue
        val type = order.orderType
        // The platform is checked before the order type. A Glovo order marked as delivery counts
        // as glovo, and an empty type counts as dine-in.
        val channel = when {
            order.platform == "glovo" -> "glovo"
            order.platform == "wolt" -> "wolt"
            type == "delivery" -> "delivery"
            type == "pickup" -> "pickup"
            type == "dine-in" || type.isEmpty() -> "dine-in"
            else -> "other"
        }
        val (sum, count) = byChannel[channel] ?: (0.0 to 0)
        byChannel[channel] = (sum + total) to (count + 1)
    }
    // Channels are sorted by summed revenue, highest first. The third Share argument carries the
    // order count.
    val channels = byChannel
        .map { (key, value) -> Share(key, value.first, value.second.toDouble()) }
        .sortedWith(compareByDescending { it.value })

    val byPayment = LinkedHashMap<String, Pair<Double, Int>>()
    for (order in orders) {
        if (order.cancelled) continue
        val total = order.total
        if (total <= 0.0) continue
        var method = order.paymentMethod
        // Orders with no payment method are grouped under the key "unknown".
        if (method.isEmpty()) {
            method = "unknown"
        }
        val (sum, count) = byPayment[method] ?: (0.0 to 0)
        byPayment[method] = (sum + total) to (count + 1)
    }
    val payments = byPayment
        .map { (key, value) -> Share(key, value.first, value.second.toDouble()) }
        .sortedWith(compareByDescending { it.value })

    // Топ позиций — только по оплаченным заказам периода.
    val paidOrderIds = orders.filter { !it.cancelled && it.total > 0.0 }.map { it.id }.toHashSet()
    val byItem = LinkedHashMap<String, Triple<String, Double, Double>>()
    for (line in facts.lines) {
        if (paidOrderIds.contains(line.orderId)) {
            val key = line.itemId
            // Lines are merged by itemId. The label keeps the first non-empty name seen for that
            // item.
            val (name, quantity, lineSum) = byItem[key] ?: Triple(line.name, 0.0, 0.0)
            val label = if (name.isNotEmpty()) name else line.name
            byItem[key] = Triple(label, quantity + line.quantity, lineSum + line.lineSum)
        }
    }
    // Items are ranked by summed line sum and only the first ten are kept. Quantity travels as the
    // third Share argument.
    val topItems = byItem.values
        .map { (name, quantity, lineSum) -> Share(name, lineSum, quantity) }
        .sortedWith(compareByDescending { it.value })
        .take(10)

    return SalesSummary(
        revenueByCurrency, netRevenue, orderCount, averageByCurrency, cancelledCount, cancelledByCurrency,
        refundsByCurrency, tipsByCurrency, feesByCurrency, otherByCurrency, purchasesByCurrency, profitByCurrency,
        costPercent, growthPercent, previousCount, daily, channels, payments, topItems,
    )
}

// ─── Тело ─────────────────────────────────────────────────────────────────────
@Composable
fun SummaryCard(title: String, value: String, delta: Double?, modifier: Modifier) {
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
    ) {
        Column(Modifier.padding(12.dp)) {
            Text(title, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(value, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
            if (delta != null) {
                // The delta is shown signed with one decimal: 12.34 becomes "+12.3%" and -5
                // becomes "-5.0%".
                Text(String.format("%+.1f%%", delta), style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

/**
 * This public overload adapts the view model to the callback form by passing setPeriod as
 * onPeriod.
 */
@Composable
fun AnalyticsBody(
    s: AnalyticsStrings,
    model: SalesSummary?,
    period: StatsPeriod,
    vm: AuthViewModel,
) = AnalyticsBody(s, model, period, vm::setPeriod)

/** The summary list for [period]; [onPeriod] picks another period. */
@Composable
private fun AnalyticsBody(
    s: AnalyticsStrings,
    model: SalesSummary?,
    period: StatsPeriod,
    onPeriod: (StatsPeriod) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The period tabs are always the first item, so the period can still be changed while
        // there is no summary.
        item { PeriodTabs(s, period, onPeriod) }
        if (model != null) {
            item {
                // The revenue cell comes first, so it is the only one that receives growthPercent
                // as its delta.
                SummaryGrid(
                    listOf(
                        s.revenue to joinNonZero(model.revenueByCurrency),
                        s.orders to model.orderCount.toString(),
                        s.averageCheck to joinNonZero(model.averageByCurrency),
                        s.profit to joinNonZero(model.profitByCurrency),
                    ),
                    model.growthPercent,
                )
            }
            item { SectionCard(s.byDay) { DailyChart(model.daily) } }
            // Channels, payments and top items all pass key and value pairs to the same bar
            // component.
            item { SectionCard(s.byChannel) { CategoryBars(model.channels.map { it.key to it.value }) } }
            item { SectionCard(s.byPayment) { CategoryBars(model.payments.map { it.key to it.value }) } }
            item { SectionCard(s.topItems) { CategoryBars(model.topItems.map { it.key to it.value }) } }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnalyticsTopBar(
    s: AnalyticsStrings,
    locations: List<Pair<String, String>>,
    locationFilter: String,
    showLocations: Boolean,
    onBack: () -> Unit,
    vm: AuthViewModel,
) {
    // The open or closed state of the dropdown is local to this bar and resets when the bar leaves
    // composition.
    var expanded by remember { mutableStateOf(false) }
    TopAppBar(
        title = { Text(s.title) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            if (showLocations) {
                Box {
                    TextButton(onClick = { expanded = true }) {
                        // The button shows the name of the selected location. When the filter
                        // matches no location id, the all-locations label is shown instead.
                        Text(locations.firstOrNull { it.first == locationFilter }?.second ?: s.allLocations)
                    }
                    DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                        // Choosing all locations sets the filter to an empty string and closes the
                        // menu.
                        DropdownMenuItem(
                            text = { Text(s.allLocations) },
                            onClick = {
                                vm.setLocationFilter("")
                                expanded = false
                            },
                        )
                        locations.forEach { (id, name) ->
                            DropdownMenuItem(
                                text = { Text(name) },
                                onClick = {
                                    vm.setLocationFilter(id)
                                    expanded = false
                                },
                            )
                        }
                    }
                }
            }
        },
    )
}

@Composable
fun SummaryGrid(cells: List<Pair<String, String>>, delta: Double?) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Сетка 2 в ряд; изменение показывается только у первой ячейки.
        cells.chunked(2).forEachIndexed { rowIndex, rowCells ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                rowCells.forEachIndexed { i, (title, value) ->
                    SummaryCard(title, value, if (rowIndex == 0 && i == 0) delta else null, Modifier.weight(1f))
                }
                // With an odd number of cells, an empty weighted box keeps the last card at half
                // width instead of stretching it.
                if (rowCells.size == 1) {
                    Box(Modifier.weight(1f))
                }
            }
        }
    }
}

@Composable
fun PeriodTabs(s: AnalyticsStrings, value: StatsPeriod, onPick: (StatsPeriod) -> Unit) {
    val tabs = listOf(
        StatsPeriod.D7 to s.days7,
        StatsPeriod.D30 to s.days30,
        StatsPeriod.D90 to s.days90,
        StatsPeriod.M12 to s.months12,
    )
    Row(
        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        for ((p, label) in tabs) {
            val active = p == value
            // The callback is remembered per onPick and period, so the chip gets the same lambda
            // instance across recompositions.
            val onClick = remember(onPick, p) { { onPick(p) } }
            // Each chip gets a test tag made from its period's code, so UI tests can find it.
            FilterChip(
                selected = active,
                onClick = onClick,
                label = { Text(label) },
                modifier = Modifier.testTag("analytics-period-" + p.code),
            )
        }
    }
}

@Composable
fun SectionCard(title: String, content: @Composable () -> Unit) {
    Card(colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            content()
        }
    }
}

@Composable
fun CategoryBars(rows: List<Pair<String, Double>>) {
    // Bar widths are relative to the largest row: a value of 250 against a maximum of 1000 fills a
    // quarter of the track. With no rows, max is 0.0.
    val max = rows.maxOfOrNull { it.second } ?: 0.0
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        for ((label, value) in rows) {
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Row {
                    Text(
                        label,
                        modifier = Modifier.weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // Every value is printed with formatRubles, whatever it measures, with no
                    // currency code attached.
                    Text(formatRubles(value), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodySmall)
                }
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(6.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(MaterialTheme.colorScheme.surfaceVariant),
                ) {
                    Box(
                        Modifier
                            .fillMaxWidth((if (max > 0.0) (value / max).coerceIn(0.0, 1.0) else 0.0).toFloat())
                            .height(6.dp)
                            .clip(RoundedCornerShape(3.dp))
                            .background(MaterialTheme.colorScheme.primary),
                    )
                }
            }
        }
    }
}

@Composable
fun DailyChart(buckets: List<Bucket>) {
    val max = buckets.maxOfOrNull { it.value } ?: 0.0
    // The chart is drawn only when at least one bucket is positive. Otherwise a single dash is
    // shown.
    if (buckets.isNotEmpty() && !(max <= 0.0)) {
        Row(
            modifier = Modifier.fillMaxWidth().height(72.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            for (bucket in buckets) {
                // Each bar is 68 × fraction + 4 dp tall. The busiest bucket reaches 72 dp and
                // fills the row, half of the maximum gives 38 dp, and a zero bucket gives 4 dp.
                val fraction = (bucket.value / max).coerceIn(0.0, 1.0)
                // Минимальная высота столбика — 4dp, чтобы пустые дни были видны.
                Box(
                    Modifier
                        .weight(1f)
                        .height((68 * fraction + 4).dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(MaterialTheme.colorScheme.primary),
                )
            }
        }
        // Only the first and last bucket keys are labelled, marking the two ends of the window.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(
                buckets.first().key,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
            Text(
                buckets.last().key,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    } else {
        Text(
            "\u2014",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/** Суммы по валютам через « · », нулевые пропускаются. */
fun joinNonZero(map: Map<String, Double>): String =
    map.entries
        .filter { it.value != 0.0 }
        .joinToString(" \u00b7 ") { "${formatRubles(it.value)} ${it.key}" }

/**
 * Sorts each list by natural order into a new map with the same keys.
 */
fun <K, V : Comparable<V>> Map<K, List<V>>.sortEachValue(): Map<K, List<V>> =
    mapValues { it.value.sorted() }

/**
 * Formats with two decimals and Russian digit grouping. No currency symbol is added.
 */
fun formatRubles(value: Double): String =
    String.format(Locale.forLanguageTag("ru-RU"), "%,.2f", value)
