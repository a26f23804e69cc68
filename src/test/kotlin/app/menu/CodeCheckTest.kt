package app.menu

import app.client.BackendRedirect
import auth.SessionManager
import data.ApiService
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CodeCheckTest {
    /** A code whose check could not be made counts as taken, so a new code is never one in use. */
    @Test fun anUncheckedCodeIsNotFree() = runBlocking {
        // Binding port 0 and then closing the socket gives a port with no listener. Every request
        // to it fails to connect, so codeExists must answer true without a reply.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty(BackendRedirect.PROPERTY, "http://127.0.0.1:$closedPort")
        val context = RuntimeEnvironment.getApplication()
        val repository = UserRepository(ApiService(context.cacheDir, SessionManager(context)))
        assertTrue(repository.codeExists("AB12"))
    }
}
