package app.client

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Points the app's HTTP calls at one backend: when the system property [PROPERTY] holds a base
 * URL (e.g. "http://127.0.0.1:8080"), every request keeps its path and query but goes to that
 * scheme, host and port, with its original host in the header [ORIGINAL_HOST_HEADER] so the
 * backend can tell the services apart (s3.*, cognito-idp.*, cognito-identity.*, ...). Without
 * the property, or with a value that is not a URL, requests pass through unchanged. The property
 * is read on every request.
 */
object BackendRedirect : Interceptor {
    /** The system property naming the backend's base URL. */
    const val PROPERTY = "app.backend.url"

    /** The header that carries the host the app meant to call. */
    const val ORIGINAL_HOST_HEADER = "X-Original-Host"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Whitespace around the property is trimmed before parsing; an unset or unparseable value
        // passes the request on untouched.
        val backend = System.getProperty(PROPERTY)?.trim()?.toHttpUrlOrNull()
            ?: return chain.proceed(request)
        // Path and query are kept; only scheme, host and port change, and without an explicit port
        // the backend scheme's default is used.
        val url = request.url.newBuilder()
            .scheme(backend.scheme)
            .host(backend.host)
            .port(backend.port)
            .build()
        // header() replaces any value already set, so the header always names this request's own
        // host.
        return chain.proceed(
            request.newBuilder()
                .url(url)
                .header(ORIGINAL_HOST_HEADER, request.url.host)
                .build()
        )
    }
}
