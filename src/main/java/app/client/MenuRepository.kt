package app.client

import okhttp3.OkHttpClient

/**
 * The holder S3Client takes its HTTP client from: it hands out [sharedHttpClient], so the S3
 * and Cognito calls share one connection pool.
 */
internal object MenuRepository {
    /**
     * A getter over the lazy client: every read returns the same instance.
     */
    val httpClient: OkHttpClient
        get() = sharedHttpClient
}
