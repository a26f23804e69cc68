package com.lanmevia.admin

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import host.createOrder
import host.runApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    /** Today's orders held by the backend show as the week's revenue and top item; system back leaves. */
    @Test fun ordersShowAsRevenueAndTopItem() = runApp {
        signInNewAccount()
        ui.onNodeWithText("Restaurant").performClick()
        addLocation("Harbour Street")
        // Quantity 2 at 12.0 and quantity 1 at 5.0 give 24 and 5, so revenue is 29 and Pizza is
        // the top item.
        backend.createOrder("Harbour Street", "Pizza", 2.0, 12.0)
        backend.createOrder("Harbour Street", "Soup", 1.0, 5.0)
        ui.onNodeWithTag("nav-analytics").performClick()
        waitFor(hasTestTag("analytics-period-7d"))
        ui.onNodeWithTag("analytics-period-7d").performClick()
        // Amounts are shown with a decimal comma and the GEL suffix.
        waitFor(hasText("29,00 GEL"))
        waitFor(hasText("Pizza"))
        ui.onNodeWithText("24,00").assertExists()
        // Back is sent through the activity's back dispatcher, as a system back press would be.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor(hasTestTag("nav-analytics"))
    }
}
