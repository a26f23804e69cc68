// AWS SDK Kotlin's ECS credentials response (JsonCredentialsResponse.SessionCredentials) and its error
// raise (not served), as the copy in app.service.LogSink reads them.
package app.credentials

import app.remote.Timestamp

class CredentialsSuccess(
    val accessKeyId: String,
    val secretAccessKey: String,
    val sessionToken: String?,
    val expiration: Timestamp?,
    val accountId: String?,
)

object CredentialsErrors {
    fun raise(response: http.HttpResponse): Nothing =
        throw aws.smithy.kotlin.runtime.ClientException("Error retrieving credentials from container service: HTTP ${response.status}")
}
