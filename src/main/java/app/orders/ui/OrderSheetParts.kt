package app.orders.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.orders.HeaderOptions
import app.orders.MenuNames
import app.orders.OrderFile
import app.orders.OrderItem
import app.strings.Account2

/** The order's customer / delivery / table header: [OrderComposables.OrderHeader]. */
@Composable
fun OrderHeader(strings: Account2, detail: OrderFile, options: HeaderOptions) =
    OrderComposables.OrderHeader(strings, detail, options)

/** The order's status chip; null or unknown statuses show the default label ([OrderComposables.StatusIcon]). */
@Composable
fun StatusChip(strings: Account2, status: String?) = OrderComposables.StatusIcon(strings, status.orEmpty())

/** The line's status, as the status chips read it: [OrderComposables.resolveStatus]. */
fun itemStatus(item: OrderItem): String = OrderComposables.resolveStatus(item)

/**
 * One order line with a check box: the menu's name for the item (else the line's own name) with
 * its quantity, its status and its total.
 */
@Composable
fun OrderItemRow(
    strings: Account2,
    item: OrderItem,
    currency: String,
    names: MenuNames,
    selected: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The caller owns the check state; ticking only reports the new value.
        Checkbox(checked = selected, onCheckedChange = onCheckedChange)
        Column(modifier = Modifier.weight(1f)) {
            // The name falls back from the menu's name to the line's own name to the raw item id,
            // so a line always shows some text.
            val name = names.itemNames[item.itemId] ?: item.itemName ?: item.itemId
            // For example, "Soup × 2" for a whole quantity and "Cheese × 0.5" for a weighed one.
            Text(text = name + " × " + formatQuantity(item.quantity), style = MaterialTheme.typography.bodyMedium)
            // This shows the resolved line status, the same one itemStatus gives the status chips.
            OrderComposables.StatusIcon(strings, itemStatus(item))
        }
        // The line total is formatted in the order's currency.
        Text(text = formatMoney(item.totalPrice, currency), style = MaterialTheme.typography.bodyMedium)
    }
}

/** Whole quantities without decimals ("2"), weighed ones as they are ("0.5"). */
private fun formatQuantity(quantity: Double): String =
    if (quantity % 1.0 == 0.0) quantity.toLong().toString() else quantity.toString()

/**
 * The order-level actions by status: a new order can be accepted or rejected, an accepted or
 * preparing one marked ready, a ready or served one completed; other statuses offer none. All are
 * disabled while [busy].
 */
@Composable
fun OrderActions(
    strings: Account2,
    status: String,
    busy: Boolean,
    onAccept: () -> Unit,
    onReject: () -> Unit,
    onMarkReady: () -> Unit,
    onComplete: () -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // An empty status counts as new, so an order without a status can still be accepted or
        // rejected.
        when (status) {
            "", "new" -> {
                // Accept and reject share the busy flag, so neither can be tapped while the other
                // runs.
                Button(onClick = onAccept, enabled = !busy) { Text(strings.acceptedLabel) }
                OutlinedButton(onClick = onReject, enabled = !busy) { Text(strings.rejectedLabel) }
            }
            "accepted", "preparing" -> Button(onClick = onMarkReady, enabled = !busy) { Text(strings.readyLabel) }
            "ready", "served" -> Button(onClick = onComplete, enabled = !busy) { Text(strings.statusCompleted) }
            else -> {}
        }
    }
}
