package com.lanmevia.admin

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import host.RunningApp
import host.createOrder
import host.openSockets
import host.runApp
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
        waitFor(hasText("Locations"))
        ui.onNodeWithText("Locations").performClick()
        waitFor(hasTestTag("add-location"))
        ui.onNodeWithTag("add-location").performClick()
        waitFor(hasText("Location name"))
        ui.onNode(hasText("Location name") and hasSetTextAction()).performTextReplacement("Harbour Street")
        ui.onNodeWithText("Confirm").performClick()
        waitFor(hasText("Harbour Street"))
        ui.onNodeWithText("Orders").performClick()
        waitFor(hasText("No orders", substring = true))
        ui.waitUntil(timeoutMillis = 10_000) { backend.openSockets() > 0 }
    }

    /** A guest's order taken by the backend appears on the open board, pushed over the realtime socket. */
    @Test fun aNewOrderAppearsWithoutReload() = runApp {
        openOrders()
        val id = backend.createOrder("Harbour Street", "Pizza", 2.0)
        waitFor(hasTestTag("order-card-$id"))
    }
}
