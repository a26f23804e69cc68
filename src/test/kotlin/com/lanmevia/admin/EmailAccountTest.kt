/*
 * Drives email registration, email sign-in, sign-out and Google sign-in through MainActivity,
 * finding nodes by test tag. app wraps runApp, waits for the sign-in screen and runs its block on
 * the ComposeUiTest. This file's own waitFor idles the main looper before each check and allows up
 * to 30 seconds. The Google test sets CredentialManager.deviceAccount, and forgetDeviceAccount
 * resets it after every test so the next one starts with no device account.
 */
package com.lanmevia.admin

import android.os.Looper
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.credentials.CredentialManager
import com.amplifyframework.kotlin.core.Amplify
import host.emailedCode
import host.runApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The email account jobs through MainActivity, as the start command runs it. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class EmailAccountTest {
    /**
     * The nanoTime part keeps every run's address new, so sign-up never meets an existing user of
     * an earlier run.
     */
    private val email = "user-${System.nanoTime()}@example.org"

    @After fun forgetDeviceAccount() {
        CredentialManager.deviceAccount = null
    }

    /** Register, a wrong code refused, the emailed code from the log confirms and signs in. */
    @Test fun registersAndConfirmsWithTheEmailedCode() = app {
        onNodeWithTag("sign-in-create-account").performClick()
        waitFor(hasTestTag("register-email"))
        fillRegistration(email)
        waitFor(hasTestTag("register-code"))
        // A code of all zeros, expected to be refused.
        onNodeWithTag("register-code").performTextReplacement("000000")
        onNodeWithTag("register-verify").performClick()
        waitFor(hasText("Invalid verification code", substring = true))
        // emailedCode returns the code sent to this address; the field is replaced, not appended
        // to.
        onNodeWithTag("register-code").performTextReplacement(emailedCode(email))
        onNodeWithTag("register-verify").performClick()
        waitFor(hasText("Restaurant"))
    }

    /** The register form's own checks come first; an empty email is refused by the sign-up with its message. */
    @Test fun registrationShowsItsMessages() = app {
        onNodeWithTag("sign-in-create-account").performClick()
        waitFor(hasTestTag("register-email"))
        // Submitting the empty form first stops at the terms check, before the password length is
        // looked at.
        onNodeWithTag("register-submit").performClick()
        waitFor(hasText("You must agree to the Terms of Service and Privacy Policy"))
        onNodeWithTag("register-terms").performClick()
        onNodeWithTag("register-password").performTextReplacement("short")
        onNodeWithTag("register-submit").performClick()
        // Matched as a substring, since the message holds more than this phrase.
        waitFor(hasText("at least 8", substring = true))
        // The terms box is already ticked, so fillRegistration leaves it alone, and the empty
        // email reaches the sign-up.
        fillRegistration("")
        waitFor(hasText("Username cannot be empty", substring = true))
    }

    /** Email and password sign-in: a wrong password shows the app's message, the right one the admin area. */
    @Test fun signsInWithEmailAndPassword() {
        // The account is created and confirmed through Amplify before the app starts, so the UI
        // part covers only sign-in.
        runBlocking {
            Amplify.Auth.signUp(email, "secret-123")
            Amplify.Auth.confirmSignUp(email, emailedCode(email))
        }
        app {
            signIn(email, "wrong-pass")
            // Both fields are replaced on the second attempt, so the wrong password does not
            // linger.
            waitFor(hasText("Sign-in failed"))
            signIn(email, "secret-123")
            waitFor(hasText("Restaurant"))
        }
    }

    /** Signing out from the Restaurant area's Account tab brings back the auth screens. */
    @Test fun signOutBringsBackSignIn() = runApp {
        signInNewAccount()
        ui.onNodeWithText("Restaurant").performClick()
        waitFor(hasText("Account"))
        ui.onNodeWithText("Account").performClick()
        waitFor(hasTestTag("account-sign-out"))
        ui.onNodeWithTag("account-sign-out").performClick()
        waitFor(hasTestTag("sign-in-email"))
    }

    /** The admin sign-in through Google: no account on the device shows its message, an account signs in. */
    @Test fun adminSignsInWithGoogle() = app {
        onNodeWithTag("sign-in-create-account").performClick()
        waitFor(hasTestTag("register-google"))
        onNodeWithTag("register-google").performClick()
        // With no device account set, the Google button shows its no-account message.
        waitFor(hasText("No Google account", substring = true))
        // Setting a device account lets the next tap sign in.
        CredentialManager.deviceAccount = CredentialManager.DeviceAccount(email)
        onNodeWithTag("register-google").performClick()
        waitFor(hasText("Restaurant"))
    }

    private fun app(block: ComposeUiTest.() -> Unit) = runApp {
        waitFor(hasTestTag("sign-in-email"))
        ui.block()
    }

    /**
     * Idling the looper first lets posted work run before the nodes are counted.
     */
    private fun ComposeUiTest.waitFor(matcher: SemanticsMatcher) = waitUntil(timeoutMillis = 30_000) {
        shadowOf(Looper.getMainLooper()).idle()
        onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()
    }

    private fun ComposeUiTest.fillRegistration(address: String) {
        onNodeWithTag("register-email").performTextReplacement(address)
        onNodeWithTag("register-password").performTextReplacement("secret-123")
        onNodeWithTag("register-confirm-password").performTextReplacement("secret-123")
        // Terms is tapped only when it is off, since a tap on a ticked box would untick it.
        if (onAllNodes(hasTestTag("register-terms") and androidx.compose.ui.test.isOff()).fetchSemanticsNodes().isNotEmpty()) {
            onNodeWithTag("register-terms").performClick()
        }
        onNodeWithTag("register-submit").performClick()
    }

    private fun ComposeUiTest.signIn(address: String, password: String) {
        onNodeWithTag("sign-in-email").performTextReplacement(address)
        onNodeWithTag("sign-in-password").performTextReplacement(password)
        onNodeWithTag("sign-in-submit").performClick()
    }
}
