/*
 * Renders the orders screen in Compose. OrdersScreen ticks a clock every 30 seconds, then filters
 * and sorts the order list held in OrdersUi. When asked, it moves recent empty "new" orders into a
 * strip of browsing sessions and passes the rest to StatusFilters and a lazy list of OrderCard
 * items. Each card shows a StatusPill, the elapsed time, a bell for recently updated unseen
 * orders, and one OrderStatusRow per item with a status progress bar. The plain helpers turn
 * timestamps and status strings into text, colors and a browsing/order split, and a blank order
 * status counts as "new" throughout.
 */
package app.orders.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.orders.CartLine
import app.orders.ConnectionState
import app.orders.ORDER_STATUSES
import app.orders.OrdersUi
import app.orders.SessionItem
import app.strings.Account2
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * Round bell button: green while active, red otherwise. Clicking is only
 * possible while it is not active.
 */
@Composable
fun BellIcon(active: Boolean, onClick: () -> Unit) {
    // OrderCard always passes active = false, so on cards the bell is red and clickable.
    val tint = if (active) Color(0xFF22C55E) else Color(0xFFEF4444)
    Box(
        modifier = Modifier
            .size(22.dp)
            .clip(CircleShape)
            .background(tint)
            .clickable(enabled = !active) { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        // The icon is decorative, with a null content description; the click target is the
        // enclosing circle.
        Icon(
            imageVector = Icons.Filled.NotificationsActive,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = Color.DarkGray,
        )
    }
}

/**
 * Pill rendering the live connection state; the color tells at a glance
 * whether the connection is up, rejected or lost.
 */
@Composable
fun ConnectionStatus(state: ConnectionState, s: Account2) {
    // Any state other than Connected and AuthFailed falls into the red branch.
    val (color, text) = when (state) {
        ConnectionState.Connected -> Color(0xFF10B981) to s.connected
        ConnectionState.AuthFailed -> Color(0xFFF59E0B) to s.authFailed
        else -> Color(0xFFEF4444) to s.disconnected
    }
    // The background reuses the text color at 20% alpha, so pill and label always share a hue.
    Box(
        modifier = Modifier
            .padding(horizontal = 6.dp)
            .clip(CircleShape)
            .background(color.copy(alpha = 0.2f))
            .padding(horizontal = 8.dp, vertical = 4.dp),
    ) {
        Text(text = text, color = color, style = MaterialTheme.typography.labelSmall)
    }
}

/**
 * Compact chip for one browsing session: a dot in color c, the customer name (falling back to the
 * session id, then to empty), and the time since it started. A tap anywhere on the chip calls
 * onSelect. The test tag is built from the order id, not the session id.
 */
@Composable
fun BrowsingSession(
    s: CartLine,
    nowMillis: Long,
    c: Color,
    onSelect: () -> Unit,
) {
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.surface)
            .border(BorderStroke(1.dp, c.copy(alpha = 0.4f)), CircleShape)
            .clickable { onSelect() }
            .testTag("browsing-session-" + s.id)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier
                .size(6.dp)
                .clip(CircleShape)
                .background(c),
        )
        Spacer(Modifier.width(6.dp))
        Text(
            text = s.customerName ?: s.sessionId ?: "",
            style = MaterialTheme.typography.labelSmall,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
        )
        Spacer(Modifier.width(6.dp))
        // Elapsed time uses createdAt first and falls back to updatedAt, the same key OrdersScreen
        // sorts by.
        Text(
            text = elapsed(
                nowMillis = nowMillis,
                iso = s.createdAt ?: s.updatedAt,
            ),
            style = MaterialTheme.typography.labelSmall,
            color = c.copy(alpha = 0.8f),
        )
    }
}

/**
 * Card for one order whose background and border tint come from its status; a selected card gets a
 * thicker primary-color border instead. The header row holds the status pill, the elapsed time
 * since creation and, for recent unseen orders, a bell. Below it come the optional seller name,
 * the optional rating text and one OrderStatusRow per item.
 */
@Composable
fun OrderCard(
    s: Account2,
    o: CartLine,
    nowMillis: Long,
    selected: Boolean,
    showSellerHeader: Boolean,
    reviewerName: String?,
    reviewRating: String?,
    statusLabels: Map<String, String>,
    onClick: () -> Unit,
    onLongPress: () -> Unit,
) {
    // A blank status is treated as "new" here and in the pill below, so both use the same color
    // and label.
    val tint = orderColor(o.status.ifBlank { "new" })
    val border = if (selected) {
        BorderStroke(2.dp, MaterialTheme.colorScheme.primary)
    } else {
        BorderStroke(1.dp, tint.copy(alpha = 0.5f))
    }
    // An unseen order stays highlighted until ten minutes after its last
    // update; with showSellerHeader set it stays highlighted regardless.
    val recent = if (o.unseen) {
        val stamp = o.updatedAt ?: o.createdAt
        // A missing or unparseable timestamp yields null, which counts as not stale, so such
        // unseen orders stay highlighted.
        val updatedMillis = stamp?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() }
        // Example: with nowMillis 1,000,000 and an update at 500,000, the age is 500,000 ms. That
        // is under the 600,000 ms (ten minute) limit, so the order is still recent.
        val stale = updatedMillis != null && nowMillis - updatedMillis >= 600000L
        !stale || showSellerHeader
    } else {
        false
    }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("order-card-" + o.id)
            .clickable { onClick() },
        colors = CardDefaults.cardColors(containerColor = tint.copy(alpha = 0.08f)),
        border = border,
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                StatusPill(s, o.status.ifBlank { "new" })
                // The weighted spacer pushes the elapsed time and the bell to the right edge.
                Spacer(Modifier.weight(1f))
                Text(
                    text = elapsed(nowMillis, o.createdAt ?: o.updatedAt),
                    style = MaterialTheme.typography.labelSmall,
                )
                if (recent) {
                    Spacer(Modifier.width(6.dp))
                    // The bell's click is the only place onLongPress is wired in this card; the
                    // card itself reacts only to a plain click.
                    BellIcon(active = false, onClick = onLongPress)
                }
            }
            // The seller name appears only when the header is enabled; OrdersScreen enables it
            // when there is more than one seller.
            if (showSellerHeader && reviewerName != null) {
                Text(text = reviewerName, style = MaterialTheme.typography.labelMedium)
            }
            if (reviewRating != null) {
                Text(text = reviewRating, style = MaterialTheme.typography.labelSmall)
            }
            // Each item row looks up its label in statusLabels by item key.
            o.items.forEach { item ->
                OrderStatusRow(item, statusLabels)
            }
        }
    }
}

/** [OrderCard] in the compiled style, as the orders list's item content calls it. */
@Suppress("UNCHECKED_CAST")
@JvmName("OrderCardCompiled")
fun OrderCard(
    s: Account2,
    o: CartLine,
    nowMillis: Long,
    selected: Boolean,
    showSellerHeader: Boolean,
    reviewerName: String?,
    reviewRating: String?,
    statusLabels: Map<String, String>,
    onClick: () -> Unit,
    onLongPress: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    // Wraps the composable call in a lambda and invokes it with the caller's composer and changed
    // flags. This lets code that already holds a Composer render the card through this overload;
    // @JvmName gives it its own JVM method name.
    val content: @Composable () -> Unit = {
        OrderCard(s, o, nowMillis, selected, showSellerHeader, reviewerName, reviewRating, statusLabels, onClick, onLongPress)
    }
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
}

/**
 * One line per order item: its update time and label sit over a background bar whose width
 * fraction and color follow the item status. A null status counts as "new", which has progress 0,
 * so no bar is drawn for it.
 */
@Composable
fun OrderStatusRow(item: SessionItem, labels: Map<String, String>) {
    val st = item.status ?: "new"
    // Fraction of the row width the bar covers; e.g. "preparing" fills 55%, and served, rejected,
    // paid and cancelled fill the full width.
    val progress = when (st) {
        "accepted" -> 0.25f
        "preparing" -> 0.55f
        "served" -> 1f
        "rejected" -> 1f
        "paid" -> 1f
        "ready" -> 0.75f
        "cancelled" -> 1f
        else -> 0f
    }
    // Any status not listed, including "accepted" and "new", uses blue, so "accepted" draws a blue
    // bar over a quarter of the row.
    val tint = when (st) {
        "preparing" -> Color(0xFFF59E0B)
        "served" -> Color(0xFF22C55E)
        "rejected" -> Color(0xFFEF4444)
        "paid" -> Color(0xFF22C55E)
        "ready" -> Color(0xFFEAB308)
        "cancelled" -> Color(0xFFEF4444)
        else -> Color(0xFF3B82F6)
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(3.dp)),
    ) {
        // Skipped at 0, so statuses without progress draw no bar at all.
        if (progress > 0f) {
            // Progress bar drawn behind the row, sized to the row.
            Box(Modifier.matchParentSize()) {
                // fillMaxWidth(progress) takes that fraction of the row's width, and the 25% alpha
                // keeps the text readable over the bar.
                Box(
                    Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(progress)
                        .background(tint.copy(alpha = 0.25f)),
                )
            }
        }
        Row(modifier = Modifier.padding(horizontal = 2.dp, vertical = 1.dp)) {
            Text(
                text = formatTimestamp(item.updatedAt, false),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelSmall,
            )
            Spacer(Modifier.width(4.dp))
            // Falls back to the raw item key when the labels map has no entry for it.
            Text(
                text = labels[item.key] ?: item.key,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

/**
 * Horizontally scrolling single-select chips built from (key, label) pairs. A chip is selected
 * when its key equals selected, so a null key acts as the "all" choice and is selected whenever
 * selected is null. Clicking a chip reports its key even if it is already selected.
 */
@Composable
fun ChipRow(
    options: List<Pair<String?, String>>,
    selected: String?,
    onSelect: (String?) -> Unit,
) {
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        items(options) { (key, label) ->
            FilterChip(
                selected = selected == key,
                onClick = {
                    onSelect(key)
                },
                label = {
                    Text(label)
                },
            )
        }
    }
}

/**
 * Seller chips appear only when there is more than one seller. Status chip counts come from the
 * orders passed in, and OrdersScreen passes the list from before the seller and status filters, so
 * the numbers stay fixed when a chip is picked.
 */
@Composable
fun StatusFilters(
    s: Account2,
    ui: OrdersUi,
    orders: List<CartLine>,
    onSellerSelect: (String?) -> Unit,
    onStatusSelect: (String?) -> Unit,
) {
    Column(modifier = Modifier.padding(8.dp)) {
        if (ui.sellers.size > 1) {
            val sellerItems = listOf<Pair<String?, String>>(null to s.allSellers) +
                ui.sellers.map { it.id to it.name }
            ChipRow(
                options = sellerItems,
                selected = ui.selectedSeller,
                onSelect = onSellerSelect,
            )
            Spacer(Modifier.height(6.dp))
        }
        // Counts orders per status, with a blank status counted as "new".
        val counts = orders.groupingBy {
            it.status.ifBlank { "new" }
        }.eachCount()
        // Keeps ORDER_STATUSES order and drops statuses with no orders. Statuses outside
        // ORDER_STATUSES get no chip but still count toward the total.
        val statuses = ORDER_STATUSES.filter { (counts[it] ?: 0) > 0 }
        val selectedStatus = ui.selectedStatus
        // Shown when there is more than one status to choose from, or when a status is already
        // selected. In the second case the selection can still be cleared back to all, even if its
        // count has dropped to zero.
        if (statuses.size > 1 || selectedStatus != null) {
            val allCount = orders.size
            val allLabel = "${s.allStatuses} \u00b7 $allCount"
            // Example: statuses new, new, paid give counts {new=2, paid=1} and "All · 3". If
            // ORDER_STATUSES includes both, one chip shows count 2 and one shows count 1, in
            // ORDER_STATUSES order.
            val statusItems = statuses.map { st ->
                st to "${statusLabel(s, st)} \u00b7 ${counts[st]}"
            }
            ChipRow(
                options = listOf<Pair<String?, String>>(null to allLabel) + statusItems,
                selected = selectedStatus,
                onSelect = onStatusSelect,
            )
        }
    }
}

/**
 * Two chips with exactly one selected: "all" when mine is false and "mine" when it is true. Each
 * reports its fixed value through onMineChange, which by default does nothing.
 */
@Composable
fun OwnershipTabs(s: Account2, mine: Boolean, onMineChange: (Boolean) -> Unit = {}) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        FilterChip(
            selected = !mine,
            onClick = { onMineChange(false) },
            label = { Text(s.allOrders) },
            modifier = Modifier.testTag("orders-all"),
        )
        FilterChip(
            selected = mine,
            onClick = { onMineChange(true) },
            label = { Text(s.myOrders) },
            modifier = Modifier.testTag("orders-mine"),
        )
    }
}

/**
 * Strip listing browsing sessions. The header counts every session, but only those with a
 * non-blank session id get a chip; the rest are summed into one "+N" entry at the end of the row.
 */
@Composable
fun BrowsingSessionsStrip(
    s: Account2,
    sessions: List<CartLine>,
    nowMillis: Long,
    onSelect: (CartLine) -> Unit,
) {
    val accent = Color(0xFF10B981)
    // Sessions without a session id are only counted, not shown as chips.
    val named = sessions.filter { !it.sessionId.isNullOrBlank() }
    // Example: 5 sessions, 3 of them with ids, give 3 chips and "+2", while the header shows 5.
    val hidden = sessions.size - named.size
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(accent.copy(alpha = 0.08f))
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .testTag("browsing-sessions-strip"),
    ) {
        Text(
            text = "${s.browsingSessions} \u00b7 ${sessions.size}",
            color = accent,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelMedium,
        )
        Spacer(Modifier.height(6.dp))
        LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            items(named) { session ->
                BrowsingSession(
                    s = session,
                    nowMillis = nowMillis,
                    c = accent,
                    onSelect = { onSelect(session) },
                )
            }
            if (hidden > 0) {
                item {
                    Text(
                        text = "+$hidden",
                        color = accent,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
        }
    }
}

/**
 * Top-level orders list, filtered in stages. visible applies status visibility and ownership
 * rules. With splitBrowsing, browsing sessions move to a strip and empty non-browsing orders are
 * dropped. shown then applies the selected seller and status. The loading and error states replace
 * the list and hide the strip.
 */
@Composable
fun OrdersScreen(
    modifier: Modifier,
    s: Account2,
    ui: OrdersUi,
    onSellerSelect: (String?) -> Unit,
    onStatusSelect: (String?) -> Unit,
    onOrderSelect: (CartLine) -> Unit,
    onOrderAction: (String?) -> Unit,
    splitBrowsing: Boolean,
    showOwnershipTabs: Boolean,
    onMineChange: (Boolean) -> Unit = {},
) {
    // Shared clock for elapsed times and the browsing and recent checks. The loop below refreshes
    // it every 30 seconds while this screen stays in composition and is cancelled when the screen
    // leaves.
    var now by remember { mutableStateOf(System.currentTimeMillis()) }
    LaunchedEffect(Unit) {
        while (true) {
            delay(30_000L)
            now = System.currentTimeMillis()
        }
    }
    // Recomputed on each recomposition from ui; the remembered lists below are keyed on ui, now
    // and splitBrowsing, which covers everything they read. Sorting compares the createdAt (or
    // updatedAt) strings in descending order, and orders with neither timestamp sort last.
    val visible = ui.orders.filter { order ->
        val status = order.status.ifBlank { "new" }
        when {
            // Superseded orders are never shown, whatever the other filters say.
            status == "superseded" -> false
            ui.visibleStatuses != null && !ui.visibleStatuses.contains(status) -> false
            // In mine-only mode an order is mine if its owner is the current user or its session
            // id is one of the user's sessions. A null userId matches by session only.
            ui.mineOnly ->
                (ui.userId != null && order.ownerId == ui.userId) ||
                    (order.sessionId != null && ui.mySessionIds.contains(order.sessionId))
            else -> true
        }
    }.sortedByDescending { it.createdAt ?: it.updatedAt }
    val sellerFilter = ui.selectedSeller
    // The seller filter applies to the strip, but the status filter does not.
    val browsing = remember(ui, now, splitBrowsing) {
        if (!splitBrowsing) {
            emptyList()
        } else {
            visible.filter {
                isBrowsingSession(now, it) && (sellerFilter == null || it.sellerId == sellerFilter)
            }.sortedByDescending { it.createdAt ?: it.updatedAt }
        }
    }
    val orders = remember(ui, now, splitBrowsing) {
        if (splitBrowsing) {
            // Net effect: keeps non-browsing orders that have a nonzero itemCount or any items. An
            // empty order that is no longer a browsing session, such as a "new" one older than 30
            // minutes, appears in neither list.
            visible.filter {
                !isBrowsingSession(now, it) &&
                    (it.itemCount != 0 || it.items.isNotEmpty() || isBrowsingSession(now, it))
            }
        } else {
            // Without the split, empty orders stay in the main list.
            visible
        }
    }
    // Seller and status selections are applied last, after StatusFilters has taken its counts from
    // orders.
    val shown = remember(ui, now, splitBrowsing) {
        orders.filter { order ->
            (sellerFilter == null || order.sellerId == sellerFilter) &&
                (ui.selectedStatus == null || order.status.ifBlank { "new" } == ui.selectedStatus)
        }
    }
    Column(modifier = modifier.fillMaxSize()) {
        if (showOwnershipTabs) {
            OwnershipTabs(s, ui.mineOnly, onMineChange)
        }
        StatusFilters(s, ui, orders, onSellerSelect, onStatusSelect)
        HorizontalDivider()
        // The strip is hidden while loading or on error, even if browsing sessions exist.
        if (browsing.isNotEmpty() && !ui.loading && ui.error == null) {
            BrowsingSessionsStrip(s, browsing, now, onOrderSelect)
            HorizontalDivider()
        }
        if (ui.loading) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else if (ui.error != null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(ui.error, color = MaterialTheme.colorScheme.error)
            }
        } else if (shown.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(s.noOrders, style = MaterialTheme.typography.bodyLarge)
            }
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize().testTag("orders-list"),
                contentPadding = PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(shown) { order ->
                    OrderCard(
                        s = s,
                        o = order,
                        nowMillis = now,
                        selected = order.id == ui.selectedOrderId,
                        showSellerHeader = ui.sellers.size > 1,
                        reviewerName = ui.sellers.firstOrNull { it.id == order.sellerId }?.name,
                        reviewRating = null,
                        statusLabels = ui.itemNames,
                        onClick = { onOrderSelect(order) },
                        onLongPress = { onOrderAction(order.id) },
                    )
                }
            }
        }
    }
}

/**
 * Pill showing the status label over the status color at 18% alpha. Null or unknown statuses get
 * the "new" blue and label.
 */
@Composable
fun StatusPill(s: Account2, status: String?) {
    val tint = orderColor(status)
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(tint.copy(alpha = 0.18f))
            .padding(horizontal = 8.dp, vertical = 4.dp),
    ) {
        Text(
            text = statusLabel(s, status),
            color = tint,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/** Time since [iso] as "<1m", "Nm", "Nh" or "Nh Mm"; a dash when unknown or in the future. */
fun elapsed(nowMillis: Long, iso: String?): String {
    // Example: an age of 5,400,000 ms is 90 whole minutes, giving "1h 30m"; 7,200,000 ms gives
    // "2h"; 59,999 ms truncates to 0 minutes and gives "<1m". Any string Instant.parse rejects
    // also yields the dash.
    if (iso != null && !iso.isBlank()) {
        val parsed = runCatching { Instant.parse(iso).toEpochMilli() }
        if (parsed.exceptionOrNull() == null) {
            val diff = nowMillis - parsed.getOrThrow()
            if (diff < 0L) {
                return "\u2014"
            }
            val minutes = diff / 60000
            if (minutes < 1L) {
                return "<1m"
            }
            if (minutes < 60L) {
                return "${minutes}m"
            }
            val hours = minutes / 60
            val rest = minutes % 60
            return if (rest == 0L) "${hours}h" else "${hours}h ${rest}m"
        }
    }
    return "\u2014"
}

/**
 * Maps the four listed currency codes, in any letter case, to their symbols; any other code is
 * printed exactly as passed in. Example: 12.5 with "usd" gives "12.50 $". String.format without a
 * locale uses the default locale, so the decimal separator can be a comma.
 */
fun formatMoney(amount: Double, currency: String): String {
    val symbol = when (currency.uppercase(Locale.ROOT)) {
        "EUR" -> "\u20ac"
        "GEL" -> "\u20be"
        "RUB" -> "\u20bd"
        "USD" -> "$"
        else -> currency
    }
    return String.format("%.2f %s", amount, symbol)
}

/**
 * A "new" order without items that was created less than 30 minutes ago
 * (or whose creation time is unknown) counts as a browsing session.
 */
fun isBrowsingSession(nowMillis: Long, o: CartLine): Boolean {
    // Any items or a positive itemCount rule the order out before its status is checked.
    if (o.itemCount > 0 || o.items.isNotEmpty()) {
        return false
    }
    if (o.status.ifBlank { "new" } != "new") {
        return false
    }
    // A missing timestamp counts as browsing, as does an unparseable one below.
    val stamp = o.createdAt ?: o.updatedAt ?: return true
    val created = runCatching { Instant.parse(stamp).toEpochMilli() }
    if (created.exceptionOrNull() == null) {
        // The limit is strict: an age of 1,799,999 ms is browsing and 1,800,000 ms is not. A
        // creation time in the future gives a negative age, which also counts as browsing.
        return nowMillis - created.getOrThrow() < 1800000L
    }
    return true
}

/**
 * Null and unlisted statuses get the same blue as "new". These are order-level statuses, a
 * different set from the item statuses colored in OrderStatusRow.
 */
fun orderColor(status: String?): Color = when (status) {
    "completed" -> Color(0xFF22C55E)
    "in_progress" -> Color(0xFFF97316)
    "pending" -> Color(0xFFEAB308)
    "new" -> Color(0xFF3B82F6)
    "paid" -> Color(0xFF10B981)
    "cancelled" -> Color(0xFFEF4444)
    "awaiting_pickup" -> Color(0xFF6366F1)
    else -> Color(0xFF3B82F6)
}

/**
 * Null, "new" and any unlisted status all map to s.statusNew.
 */
fun statusLabel(s: Account2, status: String?): String = when (status) {
    "completed" -> s.statusCompleted
    "in_progress" -> s.statusInProgress
    "pending" -> s.statusPending
    "paid" -> s.statusPaid
    "cancelled" -> s.statusCancelled
    "awaiting_pickup" -> s.statusAwaitingPickup
    else -> s.statusNew
}
