package app.client

import okhttp3.OkHttpClient

/**
 * The one OkHttp client of the Cognito calls, built by [ProviderFunction] on first use.
 */
internal val sharedHttpClient: OkHttpClient by lazy { ProviderFunction.httpClient() }
