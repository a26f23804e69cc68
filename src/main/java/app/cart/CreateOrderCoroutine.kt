/*
 * Builds a JSON order from the cart lines, sends it through api.fetchOrderFile, and updates the
 * view model's UI state with the outcome. Every line gets its own random id, and the order's three
 * timestamps share one UTC time. On success the cart is emptied; on a failed result or a thrown
 * exception the cart stays as it was. isPlacingOrder is cleared in both cases before onResult
 * reports the outcome.
 */
package app.cart

import app.net.http.fetchOrderFile
import app.util.randomId

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

import java.time.OffsetDateTime
import java.time.ZoneOffset

suspend fun ListViewModel.createOrder(lines: List<CartLine>, location: String, pm: String, onResult: (Boolean) -> Unit) {
    val now = OffsetDateTime.now(ZoneOffset.UTC).toString()
    // This new id goes into the body and names the order in the call; the location goes separately.
    val id = randomId(12)
    val arr = lines.map { line ->
        buildJsonObject {
            put("lineId", randomId(5))
            put("itemId", line.itemId)
            put("itemName", line.name)
            val q = line.qty
            put("quantity", q)
            val unit = line.unitPrice
            put("itemPrice", unit)
            // totalPrice is unit price times quantity, for example 2.5 × 3 = 7.5, as a Double.
            put("totalPrice", unit * q)
            put("workflowStatus", "new")
        }
    }
    val json = buildJsonObject {
        put("orderId", id)
        put("items", JsonArray(arr))
        put("createdAt", now)
        put("updatedAt", now)
        put("placedAt", now)
        put("status", "new")
        put("orderType", "pickup")
        put("interfaceLanguage", interfaceLanguage())
        put("createdVia", "pos")
        put("paymentMethod", pm)
    }
    val result = runCatching {
        api.fetchOrderFile(json, location, id, "create")
    }.getOrNull()
    val ok = result != null && result.success
    uiState.value = uiState.value.copy(
        cartItems = if (ok) emptyList() else uiState.value.cartItems,
        isPlacingOrder = false,
    )
    onResult(ok)
}
