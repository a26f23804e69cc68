/*
 * Supplies OkHttp clients as zero-argument functions. Each call builds a new client that sends
 * requests through the BackendRedirect interceptor. The variant number fixed in the companion
 * object picks the timeouts.
 */
package app.menu

import app.client.BackendRedirect
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** Builds OkHttp clients with different timeouts. */
internal class ClientFactory(private val variant: Int) : () -> OkHttpClient {
    override fun invoke(): OkHttpClient = when (variant) {
        // Variant 0 raises the read and write timeouts to 130 seconds and leaves the connect
        // timeout at the OkHttp default.
        0 -> OkHttpClient.Builder()
            .readTimeout(130, TimeUnit.SECONDS)
            .writeTimeout(130, TimeUnit.SECONDS)
            .addInterceptor(BackendRedirect)
            .build()

        // Variant 1, like any other number, gets a 12-second connect timeout and a 20-second write
        // timeout, with the read timeout left at the default.
        1 -> OkHttpClient.Builder()
            .connectTimeout(12, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(BackendRedirect)
            .build()

        else -> OkHttpClient.Builder()
            .connectTimeout(12, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(BackendRedirect)
            .build()
    }

    companion object {
        val longTimeoutClient: () -> OkHttpClient = ClientFactory(0)
        val defaultClient: () -> OkHttpClient = ClientFactory(1)
        val fallbackClient: () -> OkHttpClient = ClientFactory(2)
    }
}
