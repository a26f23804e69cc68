package app.client

import okhttp3.OkHttpClient

/**
 * The one OkHttp client of the Cognito calls, built by [ProviderFunction] on first use; requests
 * go through [BackendRedirect].
 */
internal val sharedHttpClient: OkHttpClient by lazy {
    ProviderFunction.httpClient().newBuilder().addInterceptor(BackendRedirect).build()
}
