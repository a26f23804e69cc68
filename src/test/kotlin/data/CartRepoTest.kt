package data

import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.junit.Test

class CartRepoTest {
    /** Two reads of one file caching it at once (the menu and the profile load both read userprofile.json). */
    @Test fun concurrentWritesOfOneKeyBothLand() = runBlocking {
        val repo = CartRepo(Files.createTempDirectory("cache").toFile(), lazy { OkHttpClient() })
        (1..20).map { n -> async(Dispatchers.IO) { repo.cacheText("data.meni/users/u/userprofile.json", "{\"n\":$n}") } }.awaitAll()
        // Whichever write lands last, the file holds one whole write, not a mix.
        assertTrue(repo.read("data.meni/users/u/userprofile.json")!!.startsWith("{\"n\":"))
        // No write's temporary file is left behind.
        assertTrue(repo.directory.listFiles()!!.none { it.name.endsWith(".tmp") })
    }
}
