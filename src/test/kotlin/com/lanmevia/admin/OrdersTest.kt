package com.lanmevia.admin

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.cart.CartLine
import app.cart.ListViewModel
import app.cart.createOrder
import app.net.http.MultiTypeWrapper
import app.net.http.ORDER_FILE_CLIENT
import auth.SessionManager
import data.ApiService
import host.RunningApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import host.callWaiter
import host.createOrder
import host.ordersDown
import host.readJson
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import host.openSockets
import host.runApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    /** Signed in, a location added, the Orders tab open with its realtime socket connected. */
    private fun RunningApp.openOrders() {
        signInNewAccount()
        ui.onNodeWithText("Restaurant").performClick()
        addLocation("Harbour Street")
        ui.onNodeWithText("Orders").performClick()
        waitFor(hasText("No orders", substring = true))
        // Orders created after this point are pushed over the socket, so it has to be open before
        // the test creates one.
        ui.waitUntil(timeoutMillis = 30_000) { backend.openSockets() > 0 }
    }

    /** A guest's order taken by the backend appears on the open board, pushed over the realtime socket. */
    @Test fun aNewOrderAppearsWithoutReload() = runApp {
        openOrders()
        val id = backend.createOrder("Harbour Street", "Pizza", 2.0)
        waitFor(hasTestTag("order-card-$id"))
    }

    /** The stored order file of order [id]. */
    private fun RunningApp.orderFile(id: String): JsonObject =
        backend.readJson(backend.objects.keys.first { it.endsWith("/$id.order.json") })!!

    /**
     * The workflow status of the stored order's first line.
     */
    private fun RunningApp.lineStatus(id: String) =
        orderFile(id)["items"]!!.jsonArray[0].jsonObject["workflowStatus"]!!.jsonPrimitive.content

    /** A new order opened on a card: its detail sheet shows the line's stage buttons. */
    private fun RunningApp.openNewOrder(): String {
        openOrders()
        val id = backend.createOrder("Harbour Street", "Pizza", 2.0)
        waitFor(hasTestTag("order-card-$id"))
        ui.onNodeWithTag("order-card-$id").performClick()
        waitFor(hasTestTag("item-prepare"))
        return id
    }

    /** The sheet sets the line to preparing, then served (the line is free again after its update). */
    @Test fun aLineIsPreparedThenServed() = runApp {
        val id = openNewOrder()
        ui.onNodeWithTag("item-prepare").performClick()
        waitFor(hasText("Item: preparing"))
        // The stored file carries the new status, not only the screen.
        assertEquals("preparing", lineStatus(id))
        ui.onNodeWithTag("item-serve").performClick()
        waitFor(hasText("Item: served"))
        assertEquals("served", lineStatus(id))
        // "Served" shows once the line is free again after its update.
        waitFor(hasText("Served"))
    }

    /** An update the backend refuses puts the line back as it was. */
    @Test fun aFailedUpdateRollsTheLineBack() = runApp {
        val id = openNewOrder()
        // From here on, the backend refuses order updates.
        backend.ordersDown(true)
        ui.onNodeWithTag("item-prepare").performClick()
        waitFor(hasText("Action failed", substring = true))
        // No line shows Preparing, and the stored status stays "new".
        ui.onAllNodes(hasText("Preparing")).assertCountEquals(0)
        assertEquals("new", lineStatus(id))
    }

    /** A waiter call pushed by the backend rings over the board and is dismissed there. */
    @Test fun aWaiterCallRingsAndIsDismissed() = runApp {
        openOrders()
        val id = backend.createOrder("Harbour Street", "Pizza")
        waitFor(hasTestTag("order-card-$id"))
        // The backend pushes a waiter call for this order.
        backend.callWaiter(id)
        waitFor(hasText("Waiter is being called", substring = true))
        ui.onNodeWithText("Dismiss waiter call").performClick()
        ui.waitUntil(timeoutMillis = 30_000) {
            // Dismissal is stored as an inactive waiter call.
            orderFile(id)["waiterCall"]?.jsonObject?.get("active")?.jsonPrimitive?.content == "false"
        }
        ui.onAllNodes(hasText("Waiter is being called", substring = true)).assertCountEquals(0)
    }

    /** The Mine tab shows only the user's orders (none here), the All tab all of them. */
    @Test fun theOwnershipTabsFilterTheBoard() = runApp {
        openOrders()
        val id = backend.createOrder("Harbour Street", "Pizza")
        waitFor(hasTestTag("order-card-$id"))
        ui.onNodeWithTag("orders-mine").performClick()
        // The backend's order is not the user's own, so Mine is empty.
        waitFor(hasText("No orders", substring = true))
        ui.onNodeWithTag("orders-all").performClick()
        waitFor(hasTestTag("order-card-$id"))
    }

    /** A cashier's cart placed for a location becomes an order filed under that location, shown on the board. */
    @Test fun aPosCartBecomesAnOrder() = runApp {
        openOrders()
        // The id of the location openOrders added, as stored in the profile.
        val locationId = backend.readJson(backend.objects.keys.first { it.endsWith("/userprofile.json") })!!["locations"]!!.jsonObject.keys.first()
        val context = RuntimeEnvironment.getApplication()
        // A cart built outside the UI on its own scope, posting through the same backend client as
        // the app.
        val cart = ListViewModel(
            CoroutineScope(Dispatchers.IO), MutableStateFlow(locationId),
            MultiTypeWrapper(ORDER_FILE_CLIENT, ApiService(context.cacheDir, SessionManager(context))), MutableStateFlow("en"),
        )
        var placed = false
        // The callback reports whether the order was placed; here it is 2 × Soup at 4.5.
        runBlocking { cart.createOrder(listOf(CartLine("soup", "Soup", 4.5, 2)), cart.uiState.value.details, "cash") { placed = it } }
        assertTrue(placed)
        // Filed under the location id in upper case, e.g. "loc-1" becomes "orders.example/LOC-1/".
        assertTrue(backend.objects.keys.any { it.startsWith("orders.example/${locationId.uppercase()}/") && it.endsWith(".order.create.json") })
        // The new order reaches the open board.
        waitFor(hasText("soup"))
    }
}
