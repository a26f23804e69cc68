package app.menu

import okhttp3.Request
import java.io.IOException

/** Fetches a remote text file and caches a non-empty body. */
public class RemoteTextFetcher(private val owner: app.menu.ApiClient, private val url: String) {
  /** Downloads the file; throws [IOException] on a non-success response. */
  public suspend fun fetch(): String {
    owner.httpClient.newCall(Request.Builder().url(url).method("GET", null).build()).execute().use { response ->
      if (!response.isSuccessful) {
        throw IOException("GET $url -> HTTP ${response.code}")
      }
      // A missing body is read as an empty string, so callers always get a non-null result.
      val body = response.body?.string().orEmpty()
      // Only a non-empty body is cached, so an empty reply never overwrites earlier saved text.
      if (body.isNotEmpty()) {
        owner.cartRepo.save(url, body)
      }
      return body
    }
  }
}
