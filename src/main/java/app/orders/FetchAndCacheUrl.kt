/*
 * Downloads a URL as text with the repository's OkHttp client and throws IOException on a non-2xx
 * status. Any non-empty body is cached under the URL.
 */
package app.orders

import app.menu.ApiClient
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

class FetchAndCacheUrl(private val repository: ApiClient, private val url: String) {
    suspend operator fun invoke(): String {
        val client: OkHttpClient = repository.httpClient.value
        val text = client.newCall(Request.Builder().url(url).get().build()).execute().use { resp ->
            if (!resp.isSuccessful) throw IOException("GET $url -> HTTP ${resp.code}")
            // A missing body becomes an empty string, which is returned but not cached.
            val body = resp.body?.string().orEmpty()
            if (body.isNotEmpty()) repository.cartRepo.cacheText(url, body)
            body
        }
        return text
    }
}
