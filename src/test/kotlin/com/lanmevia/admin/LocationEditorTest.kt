/*
 * Drives the location editor of MainActivity through its Compose semantics under Robolectric,
 * against the backend that runApp provides. Each test signs in a new account, adds the location
 * "Harbour" under Restaurant, and edits one or more editor sections. It then waits until the
 * backend's stored profile.location.json object shows the change, and only then calls restart()
 * and finds the values again in the UI. The field and openEditor helpers need the Harbour row on
 * screen, so they run only after addLocation or after the Locations tab is reopened.
 */
package com.lanmevia.admin

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import host.RunningApp
import host.runApp
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class LocationEditorTest {
    /**
     * Matches a node that both shows the label and accepts text input, so a heading or button with
     * the same text is not picked; onNode fails if there is no such node or more than one.
     */
    private fun RunningApp.field(label: String) = ui.onNode(hasText(label) and hasSetTextAction())

    /**
     * Clicks the location row, waits until the given section text appears, then clicks it; after
     * the restart the saved address is passed here, so finding it also proves the address was
     * kept.
     */
    private fun RunningApp.openEditor(section: String) {
        ui.onNodeWithText("Harbour").performClick()
        waitFor(hasText(section))
        ui.onNodeWithText(section).performClick()
    }

    /** The location editor saves contacts, hours and social links; they are there when the app is started again. */
    @Test fun savedSettingsAreKept() = runApp {
        signInNewAccount()
        ui.onNodeWithText("Restaurant").performClick()
        addLocation("Harbour")
        openEditor("Address")
        field("Address").performTextReplacement("12 Harbour Street")
        ui.onNodeWithText("Hours").performClick()
        // onNode needs exactly one toggleable node on the Hours view at this point, or it fails.
        ui.onNode(isToggleable()).performClick()
        // The first editable field showing 09:00 is changed; after the restart the test waits for
        // 10:30 to come back.
        ui.onAllNodes(hasText("09:00") and hasSetTextAction())[0].performTextReplacement("10:30")
        ui.onNodeWithText("Marketing").performClick()
        ui.onNodeWithText("Add link").performClick()
        ui.onNodeWithText("TripAdvisor").performClick()
        // The link field is found as the editable node with empty text, so it must be the only
        // empty text field on screen when this runs.
        ui.onNode(hasText("") and hasSetTextAction()).performTextReplacement("https://tripadvisor.example/harbour")
        ui.onNodeWithText("Save").performClick()
        // The wait is on the backend's object, not the UI, so restart() runs only after the save
        // has landed; restarting sooner could load the profile without the address.
        waitUntil { backend.objects.any { (key, stored) -> key.endsWith("profile.location.json") && "12 Harbour Street" in stored.bytes.decodeToString() } }
        restart()
        waitFor(hasText("Locations"))
        ui.onNodeWithText("Locations").performClick()
        waitFor(hasText("Harbour"))
        openEditor("12 Harbour Street")
        ui.onNodeWithText("Hours").performClick()
        waitFor(hasText("10:30"))
        ui.onNodeWithText("Marketing").performClick()
        waitFor(hasText("https://tripadvisor.example/harbour"))
    }

    /** A payment provider connects in test mode: the backend keeps only a masked key, the editor shows it connected, and it disconnects. */
    @Test fun paymentProviderConnectsInTestMode() = runApp {
        signInNewAccount()
        ui.onNodeWithText("Restaurant").performClick()
        addLocation("Harbour")
        openEditor("Integrations")
        ui.onAllNodesWithText("Connect")[0].performClick()
        field("Credentials").performTextReplacement("sk_test_12345678")
        // More than one Save node can be present here, so the last one in tree order is clicked.
        ui.onAllNodesWithText("Save").onLast().performClick()
        // A lambda, so each call rereads the current object; it gives an empty string while no
        // profile.location.json exists, so the checks below are false instead of throwing.
        val stored = { backend.objects.entries.firstOrNull { it.key.endsWith("profile.location.json") }?.value?.bytes?.decodeToString().orEmpty() }
        // The stored JSON must carry mode "test" and the key masked as four bullets plus its last
        // four characters, 5678 of sk_test_12345678.
        waitUntil { "\"mode\":\"test\"" in stored() && "••••5678" in stored() }
        // The full key's leading part must not appear anywhere in the stored profile.
        assertFalse("sk_test_1234" in stored())
        restart()
        waitFor(hasText("Locations"))
        ui.onNodeWithText("Locations").performClick()
        waitFor(hasText("Harbour"))
        openEditor("Integrations")
        waitFor(hasText("Connected"))
        ui.onNodeWithText("Disconnect").performClick()
        // Disconnecting is done once the stored profile no longer contains "stripe" anywhere.
        waitUntil { "stripe" !in stored() }
    }
}
