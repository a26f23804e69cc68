package com.lanmevia.admin

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import host.BackendStandIn
import host.RunningApp
import host.runApp
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Food labels and codes of the Restaurant area, through MainActivity against the backend stand-in. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class LabelsAndCodesTest {
    /**
     * Signs in with a new account, opens the Restaurant area, then the tab named [tab] once it is
     * shown.
     */
    private fun RunningApp.openTab(tab: String) {
        signInNewAccount()
        ui.onNodeWithText("Restaurant").performClick()
        waitFor(hasText(tab))
        ui.onNodeWithText(tab).performClick()
    }

    /** An added label is listed with its placeholder icon, and again after the app is started again. */
    @Test fun anAddedLabelIsKept() = runApp {
        openTab("Labels")
        waitFor(hasTestTag("add-label"))
        ui.onNodeWithTag("add-label").performClick()
        waitFor(hasText("Label name"))
        ui.onNode(hasText("Label name") and hasSetTextAction()).performTextReplacement("House pickles")
        ui.onNodeWithTag("save-label").performClick()
        // Waits until the label reaches the stored labels file, so the restart reads it back.
        waitUntil {
            backend.objects.any { (key, stored) -> key.endsWith("labels.json") && "House pickles" in stored.bytes.decodeToString() }
        }
        restart()
        waitFor(hasText("Labels"))
        ui.onNodeWithText("Labels").performClick()
        waitUntil {
            // The scroll throws while no node with the label exists yet, so it is retried until it
            // succeeds.
            runCatching { ui.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("House pickles")) }.isSuccess
        }
        // The placeholder icon shown for the label.
        waitFor(hasText("🏷️"))
    }

    /** A new code gets a 4-character code that the list shows with the code's name. */
    @Test fun aNewCodeIsListed() = runApp {
        openTab("Locations")
        addLocation("Harbour")
        ui.onNodeWithText("Codes").performClick()
        waitFor(hasTestTag("add-code"))
        ui.onNodeWithTag("add-code").performClick()
        waitFor(hasText("OK"))
        ui.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("Table 5")
        ui.onNodeWithText("OK").performClick()
        waitFor(hasTestTag("codes-list"))
        waitFor(hasText("Table 5"))
        // A text of exactly four uppercase letters or digits, e.g. "7KQ2".
        waitFor(SemanticsMatcher("a 4-character code") { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { Regex("[0-9A-Z]{4}").matches(it.text) } == true
        })
    }

    /** Georgian chosen on the Account tab: the tab bar's labels are the Georgian ones, each in its place. */
    @Test fun georgianLabelsStandInTheirPlaces() = runApp {
        openTab("Account")
        waitFor(hasTestTag("lang-ka"))
        ui.onNodeWithTag("lang-ka").performClick()
        // Waits for the Georgian text before checking which tab holds it.
        waitFor(hasText("ნიშნულები"))
        ui.onNodeWithTag("nav-labels").assertTextContains("ნიშნულები")
        ui.onNodeWithTag("nav-menu").assertTextContains("მენიუ")
    }

    /** The Account tab shows the stored balance; a top-up is not paid (billing answers unpaid), so it stays. */
    @Test fun topUpLeavesTheBalanceUnpaid() = runApp {
        val email = signInNewAccount()
        val uid = com.amplifyframework.kotlin.auth.InMemoryUserPool.find(email)!!.userId
        // The balance is written straight into the user's profile folder as 25 GEL, under the id
        // the user pool gave the new account.
        backend.objects["data.meni/users/$uid/profile/balance.json"] =
            BackendStandIn.StoredObject("""{"balances":{"GEL":25}}""".toByteArray(), "application/json")
        ui.onNodeWithText("Restaurant").performClick()
        addLocation("Harbour")
        ui.onNodeWithText("Account").performClick()
        waitFor(hasText("25 GEL"))
        ui.onNodeWithTag("top-up").performClick()
        // Still 25 GEL after the tap, because the top-up is not paid.
        waitFor(hasText("25 GEL"))
        // No activity was started by the tap.
        assertNull(org.robolectric.Shadows.shadowOf(activity).nextStartedActivity)
    }
}
