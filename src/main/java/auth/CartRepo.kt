package auth

import app.files.moveFile
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The facade's text cache ([data.ApiService.cartRepo]): the last copy of each text the app read,
 * one file per key in [directory], so a screen can show the cached copy before the fresh one
 * arrives. The file name is the SHA-256 of the key.
 */
class CartRepo(
    @JvmField val directory: File,
    private val httpClient: Lazy<OkHttpClient>,
) {
    /** The cached text under [key], or null when there is none. */
    suspend fun read(key: String): String? = readFile(key)

    /** [read] for callers that name the type they expect (the cached value is text). */
    @JvmName("readAs")
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> read(key: String): T? = readFile(key) as T?

    /** Replaces the cached text under [key]; the file is written whole before it replaces the old one. */
    suspend fun cacheText(key: String, text: String) {
        withContext(Dispatchers.IO) {
            directory.mkdirs()
            val target = fileFor(key)
            // A file of its own per write, so two reads of one key caching at once don't share it.
            val partial = File.createTempFile(target.name, ".tmp", directory)
            partial.writeText(text, Charsets.UTF_8)
            if (!partial.renameTo(target)) moveFile(partial, target)
        }
    }

    suspend fun save(key: String, text: String) = cacheText(key, text)

    /**
     * GETs [url] and caches a non-empty body under the URL. When nothing can be fetched the
     * cached copy is returned, and null when there is none.
     */
    suspend fun fetch(url: String): String? {
        val fresh = runCatching {
            withContext(Dispatchers.IO) {
                httpClient.value.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
                    if (response.isSuccessful) response.body?.string().orEmpty() else null
                }
            }
        }.getOrNull()
        if (!fresh.isNullOrEmpty()) {
            cacheText(url, fresh)
            return fresh
        }
        return read(url)
    }

    /** The cached text under [key] (the read whose frame is [EntryContinuation]). */
    suspend fun entry(key: String): String? = read(key)

    /** [clear], as [RemoveContinuation] resumes it. */
    suspend fun remove() = clear()

    /** Deletes every cached text (the direct entries of [directory]). */
    suspend fun clear() {
        withContext(Dispatchers.IO) {
            directory.listFiles()?.forEach { it.delete() }
        }
    }

    private suspend fun readFile(key: String): String? = withContext(Dispatchers.IO) {
        val file = fileFor(key)
        if (file.isFile) file.readText(Charsets.UTF_8) else null
    }

    private fun fileFor(key: String): File {
        val digest = MessageDigest.getInstance("SHA-256").digest(key.encodeToByteArray())
        return File(directory, digest.joinToString("") { "%02x".format(it) })
    }
}
