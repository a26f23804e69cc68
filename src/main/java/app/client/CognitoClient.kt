/*
 * Sends Cognito JSON requests through a shared OkHttp client to one of two fixed us-east-1
 * endpoints chosen at construction. Each POST carries an X-Amz-Target header made of a service
 * prefix plus the operation name. Both send methods run the call synchronously, pass the response
 * Date header to ServerClock and return the still-open response, which the caller must close.
 * refreshSession runs the blocking token refresh on the IO dispatcher.
 */
package app.client

import app.analytics.screen.ServerClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Cognito JSON-1.1 client. [kind] 1 targets the user pool (cognito-idp) endpoint,
 * any other value the identity pool (cognito-identity) endpoint.
 */
internal class CognitoClient(kind: Int) {
    private val http: OkHttpClient
    private val endpoint: String

    /**
     * kind 1 selects the user pool host, and every other value selects the identity pool host;
     * both branches use the same HTTP client.
     */
    init {
        when (kind) {
            1 -> {
                http = sharedHttpClient
                endpoint = "https://cognito-idp.us-east-1.amazonaws.com/"
            }
            else -> {
                http = sharedHttpClient
                endpoint = "https://cognito-identity.us-east-1.amazonaws.com/"
            }
        }
    }

    fun sendIdentityRequest(operation: String, body: JsonObject): Response {
        val requestBody = body.toString().toRequestBody(AmzJsonConstants.JSON_CONTENT_TYPE)
        val builder = Request.Builder().apply {
            url(endpoint)
            val targetValue = "AWSCognitoIdentityService.$operation"
            addHeader("X-Amz-Target", targetValue)
            post(requestBody)
        }
        // execute() blocks the calling thread and throws IOException on network failure, while
        // non-2xx statuses come back as an ordinary response.
        val response = http.newCall(builder.build()).execute()
        val dateHeader = response.headers["Date"]
        // If the server sends no Date header, ServerClock receives null.
        ServerClock.onDateHeader(dateHeader)
        return response
    }

    fun sendIdentityProviderRequest(operation: String, body: JsonObject): Response {
        val requestBody = body.toString().toRequestBody(AmzJsonResponses.JSON_CONTENT_TYPE)
        val builder = Request.Builder().apply {
            url(endpoint)
            val targetValue = "AWSCognitoIdentityProviderService.$operation"
            addHeader("X-Amz-Target", targetValue)
            post(requestBody)
        }
        val response = http.newCall(builder.build()).execute()
        val dateHeader = response.headers["Date"]
        ServerClock.onDateHeader(dateHeader)
        return response
    }

    suspend fun refreshSession(clientId: String, refreshToken: String): CognitoTokens =
        withContext(Dispatchers.IO) {
            TokenRefresher(this@CognitoClient, clientId, refreshToken).fetch()
        }
}
