/*
 * Runs the whole app through runApp and drives the QR pages by their test tags, waiting for each
 * node before using it. The code is built from the clock so every run registers a new one.
 * submitCode opens manual entry only when the code field is missing, then types the code,
 * optionally the PIN, and submits. The second test registers its code through registerCoroutine
 * before it touches the UI.
 */
package com.lanmevia.admin

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import auth.AuthRepository
import auth.registerCoroutine
import host.RunningApp
import host.runApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Access-code registration and sign-in through MainActivity, typed on the QR pages. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AccessCodeTest {
    /**
     * nanoTime modulo 100,000,000 keeps the code to "C" plus at most eight digits.
     */
    private val code = "C${System.nanoTime() % 100_000_000}"

    /** A new code registers and signs in; after signing out, the same code a second time is refused. */
    @Test fun aNewCodeRegistersOnce() = runApp {
        waitFor(hasTestTag("sign-in-create-account"))
        ui.onNodeWithTag("sign-in-create-account").performClick()
        waitFor(hasTestTag("register-qr"))
        ui.onNodeWithTag("register-qr").performClick()
        // Registers with no PIN.
        submitCode(code, null)
        waitFor(hasText("Restaurant"))
        ui.onNodeWithText("Restaurant").performClick()
        waitFor(hasText("Account"))
        ui.onNodeWithText("Account").performClick()
        waitFor(hasTestTag("account-sign-out"))
        ui.onNodeWithTag("account-sign-out").performClick()
        // After sign-out the same code is submitted again on the page that sign-out leads to, and
        // is refused.
        submitCode(code, null)
        waitFor(hasText("This code is already linked to another account"))
    }

    /** A registered code: no PIN and a wrong PIN each show their message, the right one signs in. */
    @Test fun aCodeSignsInWithItsPin() = runApp {
        registerCoroutine(code, "4321", null, "en", AuthRepository(0))
        waitFor(hasTestTag("sign-in-qr"))
        ui.onNodeWithTag("sign-in-qr").performClick()
        // The "ZZ" prefix makes a code the backend does not know.
        submitCode("ZZ${code}", null)
        waitFor(hasText("Code not found"))
        submitCode(code, null)
        waitFor(hasText("PIN required"))
        submitCode(code, "1111")
        waitFor(hasText("Invalid PIN"))
        submitCode(code, "4321")
        waitFor(hasText("Restaurant"))
    }

    private fun RunningApp.submitCode(code: String, pin: String?) {
        // The manual-entry button is tapped only when the code field is absent, so a repeat call
        // on the same page goes straight to typing.
        if (ui.onAllNodes(hasTestTag("qr-code-input")).fetchSemanticsNodes().isEmpty()) {
            waitFor(hasTestTag("qr-enter-manually"))
            ui.onNodeWithTag("qr-enter-manually").performClick()
        }
        waitFor(hasTestTag("qr-code-input"))
        ui.onNodeWithTag("qr-code-input").performTextReplacement(code)
        // A null pin leaves whatever the PIN field already holds.
        if (pin != null) ui.onNodeWithTag("qr-pin-input").performTextReplacement(pin)
        ui.onNodeWithTag("qr-code-submit").performClick()
    }
}
