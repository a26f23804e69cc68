package app.analytics.screen

import app.remote.Response
import media.buffer.BodyWrapper

/**
 * A null response passes; otherwise it must carry no network, cache or prior response, and the
 * first one present fails with that field named.
 */
public fun requireNoNestedResponses(name: String, response: Response?) {
    if (response == null) return
    require(response.networkResponse == null) { "$name.networkResponse != null" }
    require(response.cacheResponse == null) { "$name.cacheResponse != null" }
    require(response.priorResponse == null) { "$name.priorResponse != null" }
}

/** Returns a copy of this response whose body is a [BodyWrapper] holding the original content type and length. */
fun Response.cloneWithBody(): Response {
    val builder = newBuilder()
    // Only the content type and length carry over to the new body, so the original body's content
    // is not part of the copy.
    builder.body(BodyWrapper(body!!.contentType(), body!!.contentLength()))
    return builder.build()
}
