package com.lanmevia.admin

import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import host.createOrder
import host.runApp
import host.setOrderGuest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class CustomersTest {
    /** The guests of the backend's orders are listed; part of a name finds one, "call" dials their number. */
    @Test fun searchAGuestAndCall() = runApp {
        signInNewAccount()
        ui.onNodeWithText("Restaurant").performClick()
        addLocation("Harbour Street")
        backend.setOrderGuest(backend.createOrder("Harbour Street", "Pizza"), "Nino Beridze", "+995555100200")
        backend.setOrderGuest(backend.createOrder("Harbour Street", "Soup"), "Levan Kapanadze", "+995555300400")
        ui.onNodeWithTag("nav-customers").performClick()
        waitFor(hasText("Levan Kapanadze"))
        // The search box is found as the node that accepts text; lower-case "nino" still finds the
        // first guest, so matching ignores case.
        ui.onNode(hasSetTextAction()).performTextReplacement("nino")
        ui.onNodeWithText("Levan Kapanadze").assertDoesNotExist()
        // With one guest left, the single customer-call node belongs to that guest.
        ui.onNodeWithTag("customer-call").performClick()
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The scheme-specific part of the tel URI is the bare number.
        assertEquals("+995555100200", dial.data?.schemeSpecificPart)
    }
}
