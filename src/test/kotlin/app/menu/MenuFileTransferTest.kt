package app.menu

import app.client.BackendRedirect
import com.amplifyframework.kotlin.core.Amplify
import data.ApiService
import host.BackendStandIn
import host.signIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Menu files through Amplify Storage: an upload (MenuDataUploader) comes back by download (MenuFileDownloader), which caches it. */
@RunWith(RobolectricTestRunner::class)
class MenuFileTransferTest {
    private val backend = BackendStandIn().start()

    @Before fun pointTheAppAtTheStandIn() {
        System.setProperty(BackendRedirect.PROPERTY, backend.url)
    }

    @After fun stop() {
        runBlocking { Amplify.Auth.signOut() }
        System.clearProperty(BackendRedirect.PROPERTY)
        backend.close()
    }

    @Test fun anUploadedMenuFileDownloadsAndIsCached() = runBlocking {
        // The nanoTime suffix gives every run its own address, so runs do not share an account.
        val email = "files-${System.nanoTime()}@example.org"
        val user = backend.signIn(email)
        Amplify.Auth.signIn(email, "secret-123")
        val api = ApiService(RuntimeEnvironment.getApplication().cacheDir, user.sessions)
        val path = "users/u1/menu-export.json"

        val uploaded = MenuDataUploader(api, "application/json", path, """{"menu":1}""".toByteArray()).upload()
        assertEquals(path, uploaded.path)
        assertEquals("""{"menu":1}""", MenuFileDownloader(api, path).download())
        // Reading the cache under "data.meni" and the same path shows that the download stored the
        // body it returned.
        assertEquals("""{"menu":1}""", api.readCache("data.meni", path))
    }
}
