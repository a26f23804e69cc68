/*
 * Lays out the cart top to bottom: a header row, a list area that takes the remaining height, a
 * total row and a full-width checkout button. Each line's row comes from LazyItemsContent, invoked
 * per index inside a provider that sets LocalCartLineId to that line's item id. This lets the
 * row's icons build per-item test tags.
 */
package app.shop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.cart.CartLine
import app.i18n.ShopLabels

/**
 * The cart: its title with a clear button, one row per line (quantity buttons, line total, remove;
 * the rows of [LazyItemsContent]), the [total] in [currency] and the checkout button, which is off
 * while the cart is empty or an order is being placed ([isLoading]).
 */
@Composable
fun CartLinesPanel(
    labels: ShopLabels,
    currency: String,
    lines: List<CartLine>,
    total: Double,
    isLoading: Boolean,
    onIncrease: (CartLine) -> Unit,
    onDecrease: (CartLine) -> Unit,
    onRemove: (CartLine) -> Unit,
    onClear: () -> Unit,
    onCheckout: () -> Unit,
    modifier: Modifier,
) {
    // The caller's modifier comes first, then 12dp of horizontal padding.
    Column(modifier.padding(horizontal = 12.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(labels.cart, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            // Clear and checkout share the same rule: both are off while the cart is empty or
            // isLoading is set.
            TextButton(onClick = onClear, enabled = lines.isNotEmpty() && !isLoading) { Text(labels.clear) }
        }
        if (lines.isEmpty()) {
            // The empty text takes weight 1f like the list, so the total and the checkout button
            // stay at the bottom in both cases.
            Text(labels.emptyCart, Modifier.weight(1f).padding(vertical = 12.dp))
        } else {
            // Built once, outside the list, and then called for each index below.
            val rows = LazyItemsContent(lines, onDecrease, onIncrease, currency, onRemove, labels)
            LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                // Items have no key, so rows are identified by position.
                items(lines.size) { index ->
                    CompositionLocalProvider(LocalCartLineId provides lines[index].itemId) { rows(this, index, currentComposer, 0) }
                }
            }
        }
        Row(
            Modifier.fillMaxWidth().padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(labels.total, fontWeight = FontWeight.SemiBold)
            // Formatted to two decimals in the default locale: a total of 12.5 in EUR shows as
            // "12.50 EUR", or "12,50 EUR" where the decimal mark is a comma.
            Text("%.2f".format(total) + " " + currency, Modifier.testTag("cart-total"), fontWeight = FontWeight.SemiBold)
        }
        Button(
            onClick = onCheckout,
            enabled = lines.isNotEmpty() && !isLoading,
            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
        ) {
            Text(labels.checkout)
        }
    }
}
