// AWS SDK Kotlin's ECS credentials document parser (deserializeJsonCredentials, not served) and the
// credentials(...) factory, under the names the copy in app.service.LogSink calls.
package app.orders.ui

import app.credentials.CredentialsSuccess
import app.remote.Credentials
import app.remote.Timestamp
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object CredentialsFactory {
    fun create(accessKeyId: String, secretAccessKey: String, sessionToken: String?, expiration: Timestamp?,
               providerName: String, accountId: String?): Credentials =
        createCredentials(accessKeyId, secretAccessKey, sessionToken, expiration, accountId = accountId)
}

object CredentialsParser {
    /** The success document: AccessKeyId, SecretAccessKey, Token, Expiration, AccountId; else null. */
    fun parse(source: serde.JsonDeserializer): Any? {
        val fields = Json.parseToJsonElement(source.bytes.decodeToString()).jsonObject
        fun text(key: String) = fields[key]?.jsonPrimitive?.content
        val accessKeyId = text("AccessKeyId") ?: return null
        val secretAccessKey = text("SecretAccessKey") ?: return null
        return CredentialsSuccess(accessKeyId, secretAccessKey, text("Token"),
            text("Expiration")?.let { Timestamp.fromIso8601(it) }, text("AccountId"))
    }
}
