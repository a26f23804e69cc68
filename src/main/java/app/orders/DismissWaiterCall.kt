/*
 * Marks an order line's waiter call as acknowledged in the UI state before sending an update that
 * sets the call inactive with a UTC dismissal time. If the update fails, the acknowledgement is
 * removed and the error is shown on the table state. If it succeeds, the call waits twenty
 * seconds, then drops the acknowledgement and clears the order's active waiter call flag.
 */
package app.orders

import app.net.http.fetchOrderFile
import kotlinx.coroutines.delay
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.OffsetDateTime
import java.time.ZoneOffset

class DismissWaiterCall(
    private val store: OrderStore,
    private val item: CartLine,
) {
    suspend operator fun invoke() {
        val ui = store.uiState
        // An id that is already acknowledged means a dismissal is in progress, so repeated calls
        // return without sending a second request.
        if (item.id in ui.value.acknowledgedWaiterCalls) return
        ui.value = ui.value.copy(
            acknowledgedWaiterCalls = ui.value.acknowledgedWaiterCalls + item.id,
        )

        val locationId = store.resolveLocation(item.locationId)
        val action = "update"

        val response = store.http.fetchOrderFile(buildJsonObject { put("waiterCall", buildJsonObject { put("active", false); put("dismissedAt", OffsetDateTime.now(ZoneOffset.UTC).toString()) }) }, locationId, item.id, action)
        if (!response.success) {
            ui.value = ui.value.copy(acknowledgedWaiterCalls = ui.value.acknowledgedWaiterCalls - item.id)
            store.tableState.value = store.tableState.value.copy(error = store.errorMessage(response, ""))
            return
        }

        delay(20000L)
        // State is read again after the delay, so changes made while waiting are kept.
        val acks = store.uiState.value.acknowledgedWaiterCalls - item.id
        val updatedOrders = store.uiState.value.orders.map { order ->
            if (order.id == item.id) order.copy(waiterCallActive = false) else order
        }
        ui.value = ui.value.copy(acknowledgedWaiterCalls = acks, orders = updatedOrders)
    }
}
