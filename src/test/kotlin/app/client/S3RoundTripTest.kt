/*
 * Signs a user in on a backend the test starts and points the app at it through BackendRedirect's
 * system property. It then stores and reads back an S3 object through ApiService, and checks that
 * reading a missing key raises S3Exception. Last, it checks that the access token's claims carry
 * the user's email, both before and after a refresh.
 */
package app.client

import data.ApiService
import host.BackendStandIn
import host.signIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's S3 path (identity-pool credentials, signed PUT and GET) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class S3RoundTripTest {
    private val backend = BackendStandIn().start()

    @Before fun pointTheAppAtTheStandIn() {
        System.setProperty(BackendRedirect.PROPERTY, backend.url)
    }

    /**
     * Clears the property before closing the backend, so that nothing run later in the same JVM
     * picks up a dead url.
     */
    @After fun stop() {
        System.clearProperty(BackendRedirect.PROPERTY)
        backend.close()
    }

    @Test fun aStoredObjectComesBackAndAMissingKeyFails() = runBlocking {
        val email = "s3-${System.nanoTime()}@example.org"
        val user = backend.signIn(email)
        val tokens = user.tokens
        val context = RuntimeEnvironment.getApplication()
        val sessions = user.sessions
        val api = ApiService(context.cacheDir, sessions)

        // The key contains a space, so the signed PUT and GET must treat it alike for the read to
        // find the object.
        api.putObject(ApiService.MENU_BUCKET, "users/u1/profile test.json", """{"name":"Ana"}""")
        assertEquals("""{"name":"Ana"}""", api.fetchString("users/u1/profile test.json"))

        try {
            api.fetchString("users/u1/missing.json")
            fail("a missing key must fail")
        } catch (e: S3Exception) {
            // The message is also passed to assertTrue, so that a failure shows the body that came
            // back.
            assertTrue(e.message, e.message!!.contains("<Code>NoSuchKey</Code>"))
        }
        assertEquals(email, CredentialStore().fetchClaims(tokens.accessToken)["email"])
        val refreshed = CredentialStore().refresh("YOUR_COGNITO_APP_CLIENT_ID", tokens.refreshToken)
        assertEquals(email, CredentialStore().fetchClaims(refreshed.accessToken)["email"])
    }
}
