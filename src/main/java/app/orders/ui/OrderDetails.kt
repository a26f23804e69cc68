package app.orders.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.orders.HeaderOptions
import app.orders.OrdersUi
import app.orders.OrdersUiState
import app.orders.OrdersViewModel
import app.orders.text.OrdersStrings
import app.orders.updateItemStatusJob
import kotlinx.coroutines.launch

/**
 * The open order's detail sheet: its header, one status chip a line (tapping a stage moves the
 * line there through the view model) and the last action's message. Nothing shows while no order
 * is open; dismissing the sheet runs [onClose].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderDetails(
    state: OrdersUiState,
    strings: OrdersStrings,
    viewModel: OrdersViewModel,
    onClose: () -> Unit,
) {
    // Nothing is composed, not even the sheet, while no order is open.
    val order = state.order ?: return
    val board by viewModel.state.collectAsState()
    // This cast assumes the view model's state is OrdersUi; any other state type throws here.
    val ui = board as OrdersUi
    // The board's entry of this order carries the ids and location the line update needs.
    val entry = ui.orders.firstOrNull { it.orderId == order.orderId }
    // Line updates run in this composition's scope, so they are cancelled when the sheet leaves
    // the composition.
    val scope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = onClose,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            OrderComposables.OrderHeader(strings, order, HeaderOptions())
            // A chip is clickable only when the order is on the board and its line has no update
            // pending, so a second tap cannot start another update for that line.
            order.items.forEach { item ->
                OrderComposables.StatusChip(
                    strings,
                    item,
                    item.lineId,
                    ui.menuNames,
                    entry != null && item.lineId !in state.pendingItemActions,
                ) { status ->
                    if (entry != null) {
                        // Without a board entry the tap is dropped; the chip is already disabled
                        // in that case.
                        scope.launch { viewModel.updateItemStatusJob(entry, status, item.lineId) }
                    }
                }
            }
            // The last action's message shows under the lines, and nothing shows when there is
            // none.
            state.flash?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }
}
