package app.cart2

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthViewModelTest {
    private val vm = AuthViewModel(RuntimeEnvironment.getApplication())

    /** The gate leaves its spinner for the auth screens when nobody is signed in. */
    @Test fun withoutASessionTheGateMovesFromLoadingToSignedOut() {
        // Polls for up to 10 s while idling the main looper, because the gate's move away from
        // Loading is processed there.
        val until = System.currentTimeMillis() + 10_000
        while (vm.loadingFlow.value == AuthState.Loading && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(AuthState.SignedOut, vm.loadingFlow.value)
    }

    /** A new account waits for its emailed code; signing in before confirming shows the app's message. */
    @Test fun signUpAsksForTheCodeAndAnUnconfirmedSignInFails() = runBlocking {
        // nanoTime makes every run register a new address, so sign-up never meets an existing
        // account.
        val email = "new-${System.nanoTime()}@example.org"
        assertEquals(RegisterResult.ConfirmationRequired, vm.signUpAccount(email, "secret-123"))
        // An unconfirmed account and an unknown one must both give the same message.
        assertEquals("Sign-in failed", vm.signInAndSync(email, "secret-123"))
        assertEquals("Sign-in failed", vm.signInAndSync("nobody@example.org", "x"))
    }
}
