package com.lanmevia.admin

import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import host.RunningApp
import host.runApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class LocationEditorTest {
    private fun RunningApp.field(label: String) = ui.onNode(hasText(label) and hasSetTextAction())

    /** The location editor saves the contacts, and they are there when the app is started again. */
    @Test fun savedContactsAreKept() = runApp {
        signInNewAccount()
        ui.onNodeWithText("Restaurant").performClick()
        addLocation("Harbour")
        ui.onNodeWithText("Harbour").performClick()
        waitFor(hasText("Address"))
        field("Address").performTextReplacement("12 Harbour Street")
        ui.onNodeWithText("Save").performClick()
        ui.waitUntil(timeoutMillis = 10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            backend.objects.any { (key, stored) -> key.endsWith("profile.location.json") && "12 Harbour Street" in stored.bytes.decodeToString() }
        }
        restart()
        waitFor(hasText("Locations"))
        ui.onNodeWithText("Locations").performClick()
        waitFor(hasText("Harbour"))
        ui.onNodeWithText("Harbour").performClick()
        waitFor(hasText("12 Harbour Street"))
    }
}
