/*
 * Serves scripted replies from a JDK HttpServer on loopback and checks the result
 * AuthViewModel.signInWithQrCode returns for each. The handler picks its reply by the
 * X-Original-Host header together with the code found in the request body. A reply matches only
 * when the redirected request carries its original host in that header. init points
 * BackendRedirect at the server's bound port. Each test instance gets its own server and view
 * model, and stop shuts the server down.
 */
package auth

import app.admin.signInWithQrCode
import app.auth.AwaitingApproval
import app.auth.AwaitingConfirmation
import app.auth.Rejected
import app.auth.Unavailable
import app.cart2.AuthViewModel
import app.client.BackendRedirect
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each reply of the login-code endpoint, as CodeLoginAction maps it and the QR page is told. */
@RunWith(RobolectricTestRunner::class)
class LoginReplyMappingTest {
    /** Replies by (host, code): status and body; a code not listed answers 404. */
    private val replies = mutableMapOf<Pair<String, String>, Pair<Int, String>>()
    /**
     * Port 0 asks for any free port; init reads the bound port back from the server address.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val code = Regex("\"code\":\"([^\"]+)\"").find(exchange.requestBody.readBytes().decodeToString())?.groupValues?.get(1)
            val (status, body) = replies[exchange.requestHeaders.getFirst("X-Original-Host") to code] ?: (404 to "{}")
            // The content length uses body.length, a character count; the bodies here are ASCII,
            // so it equals the byte count.
            exchange.sendResponseHeaders(status, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        start()
    }
    private val vm = AuthViewModel(RuntimeEnvironment.getApplication())

    init { System.setProperty(BackendRedirect.PROPERTY, "http://127.0.0.1:${server.address.port}") }

    @After fun stop() = server.stop(0)

    /**
     * The default host is the API host; passing the gateway host scripts a reply that is served
     * only there.
     */
    private fun answer(code: String, status: Int, body: String, host: String = "api.app.example") {
        replies[host to code] = status to body
    }

    /**
     * Traced: a 401 with "PIN required" asks for a PIN, a 401 with "Invalid PIN" waits for
     * approval, and a 401 with any other error text, here "Token revoked", is shown as that text.
     * A 403 is Rejected. A 409 and a 500 get fixed messages, the 500 message including its status.
     * A 200 with no tokens, or with a challenge, is an error.
     */
    @Test fun eachRefusalHasItsOwnResult() = runBlocking {
        answer("PIN1", 401, """{"error":"PIN required"}""")
        answer("PIN2", 401, """{"error":"Invalid PIN"}""")
        answer("AUTH", 401, """{"error":"Token revoked"}""")
        answer("DENY", 403, "{}")
        answer("USED", 409, "{}")
        answer("FAIL", 500, "{}")
        answer("NOTOK", 200, """{"authResult":{}}""")
        answer("STEP", 200, """{"authResult":{"challengeName":"NEW_PASSWORD_REQUIRED","tokens":{}}}""")
        assertEquals(AwaitingConfirmation, vm.signInWithQrCode("PIN1", null))
        assertEquals(AwaitingApproval, vm.signInWithQrCode("PIN2", "1234"))
        assertEquals(ErrorResult("Token revoked"), vm.signInWithQrCode("AUTH", null))
        assertEquals(Rejected, vm.signInWithQrCode("DENY", null))
        assertEquals(ErrorResult("This code is already linked to another account"), vm.signInWithQrCode("USED", null))
        assertEquals(ErrorResult("Login failed (500)"), vm.signInWithQrCode("FAIL", null))
        assertEquals(ErrorResult("Invalid auth response"), vm.signInWithQrCode("NOTOK", null))
        assertEquals(ErrorResult("Account requires setup. Use email/password."), vm.signInWithQrCode("STEP", null))
    }

    /** Only a 404 is asked again at the gateway host; unknown there too, the code is not found. */
    @Test fun aNotFoundCodeIsAskedAtTheGateway() = runBlocking {
        // MOVED has no reply on the API host, so it answers 404 there, and the gateway's 403
        // decides the result.
        answer("MOVED", 403, "{}", host = "gateway.app.example")
        assertEquals(Rejected, vm.signInWithQrCode("MOVED", null))
        // NOWHERE answers 404 on both hosts and maps to Unavailable.
        assertEquals(Unavailable, vm.signInWithQrCode("NOWHERE", null))
    }
}
