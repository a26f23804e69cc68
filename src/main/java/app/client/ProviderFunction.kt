package app.client

import app.analytics.screen.ClockOffset
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Shared providers used by the Cognito clients.
 */
internal object ProviderFunction : () -> OkHttpClient {

    /** A client from [httpClient]: what ConfigHolder.CONFIG builds lazily on first access. */
    override fun invoke(): OkHttpClient = httpClient()

    /**
     * Each call builds a new client, so callers share no connection pool.
     */
    val httpClient: () -> OkHttpClient = {
        OkHttpClient.Builder()
            .connectTimeout(15L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .build()
    }

    /** Current time in epoch seconds, corrected by the clock offset. */
    val epochSeconds: () -> Long = {
        (System.currentTimeMillis() + ClockOffset.millis) / 1000
    }
}
