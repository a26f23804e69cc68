package app.client

import okhttp3.OkHttpClient

/**
 * The one OkHttp client of the Cognito calls, built by [ProviderFunction] on first use (ConfigHolder.CONFIG); requests
 * go through [BackendRedirect].
 */
internal val sharedHttpClient: OkHttpClient by lazy {
    (ConfigHolder.CONFIG.value as OkHttpClient).newBuilder().addInterceptor(BackendRedirect).build()
}
