package auth

import android.os.Looper
import app.admin.signInWithQrCode
import app.auth.AwaitingApproval
import app.auth.AwaitingConfirmation
import app.cart2.AuthState
import app.cart2.AuthViewModel
import app.client.BackendRedirect
import host.BackendStandIn
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Access-code registration and sign-in against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CodeLoginTest {
    private val backend = BackendStandIn().start()
    /**
     * Saved at construction so teardown can restore the JVM-wide default, which would otherwise
     * stay replaced for later tests.
     */
    private val previousSelector = ProxySelector.getDefault()

    /** Hosts other than the loopback one that anything tried to reach; they go to a closed port. */
    private val outside = Collections.synchronizedList(mutableListOf<String>())

    @Before fun pointTheAppAtTheStandIn() {
        System.setProperty(BackendRedirect.PROPERTY, backend.url)
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> {
                if (uri.host == "127.0.0.1" || uri.host == "localhost") return listOf(Proxy.NO_PROXY)
                outside += uri.toString()
                // Port 1 on loopback serves as a proxy that accepts no connections, so outside
                // calls fail instead of reaching the network.
                return listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 1)))
            }

            // Connection failures are ignored; the recorded list is what the test checks.
            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) = Unit
        })
    }

    @After fun stop() {
        ProxySelector.setDefault(previousSelector)
        System.clearProperty(BackendRedirect.PROPERTY)
        backend.close()
    }

    @Test fun aRegisteredCodeSignsInWithItsPinOnly() = runBlocking {
        val vm = AuthViewModel(RuntimeEnvironment.getApplication())
        // Waits for the view model to leave Loading before any sign-in is tried.
        idleUntil { vm.loadingFlow.value != AuthState.Loading }
        val code = "qr${System.nanoTime()}"

        // The code is registered through registerCoroutine directly, not through the view model.
        val registered = registerCoroutine(code, "4321", null, "en", AuthRepository(0))
        assertTrue("$registered", registered is RegisterResult.Registered)

        // A wrong PIN gives AwaitingApproval and no PIN gives AwaitingConfirmation; only the
        // registered PIN 4321 succeeds.
        assertEquals(AwaitingApproval, vm.signInWithQrCode(code, "1111"))
        assertEquals(AwaitingConfirmation, vm.signInWithQrCode(code, null))
        val success = vm.signInWithQrCode(code, "4321")
        assertTrue("$success", success is SuccessResult)
        // The session's email is the code in upper case.
        assertEquals(code.uppercase(), (success as SuccessResult).session.email)
        // A condition that is never true makes idleUntil run the full two seconds, giving the view
        // model time to reach SignedIn.
        idleUntil { false }
        assertEquals(AuthState.SignedIn, vm.loadingFlow.value)

        // Registering the same code again, even with another PIN, reports AlreadyUsed.
        assertEquals(RegisterResult.AlreadyUsed, registerCoroutine(code, "9999", null, "en", AuthRepository(0)))
        // The list stays empty only if no request went to a host other than loopback.
        assertEquals(emptyList<String>(), outside.toList())
    }

    /** Runs the main looper (the view model's coroutines) until [done] or about two seconds pass. */
    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 2_000
        while (!done() && System.currentTimeMillis() < until) {
            // Each round idles the main looper and then sleeps 20 ms, so work from other threads
            // can post back before the next check.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
