package app.menu

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class PushTokenSync(
    private val context: Context,
    private val backend: ApiClient,
) {
    private val fcmTokenPref:
        Preferences.Key<String> = stringPreferencesKey("fcm_token")
    private val userPref:
        Preferences.Key<String> = stringPreferencesKey("registered_for_user")
    private val json = Json { ignoreUnknownKeys = true }

    /** Last FCM token saved locally, or null. */
    suspend fun readStoredToken(): String? =
        PushTokenStore.dataStore(context).data
            .first()[fcmTokenPref]

    /** Upserts this device's FCM token into the push-token store unless it is already registered. */
    suspend fun syncToken() {
        // A failing or blank device-ID lookup ends the sync early, before any token is fetched or
        // stored.
        val deviceId = runCatching { backend.service.getDeviceId() }.getOrNull()
            ?.takeIf(String::isNotBlank)
        if (deviceId == null) {
            Logger2.logInfo()
            return
        }
        // A missing, failing or blank user ID falls back to the device ID.
        val userId = runCatching { backend.service.getUserId() }.getOrNull()
            ?.takeIf(String::isNotBlank) ?: deviceId
        val token = fetchFcmToken() ?: readStoredToken()
        if (token == null) {
            Logger2.logInfo()
            return
        }
        // The token is saved before the registration check, so a later sync can fall back to it
        // when the fetch returns null.
        PushTokenStore.dataStore(context)
            .edit { it[fcmTokenPref] = token }

        val prefs = PushTokenStore.dataStore(context)
            .data.first()
        // The marker pairs device ID and token, so a new token or device triggers an upload, while
        // a user ID change alone does not.
        if (prefs[userPref] == "$deviceId:$token") return

        val deviceInfo = buildJsonObject {
            put("token", token)
            put("userId", userId)
            put("platform", "android")
            put("role", "admin")
            put("appId", "YOUR_FIREBASE_APP_ID")
            put(
                "updatedAt",
                OffsetDateTime.now(ZoneOffset.UTC).toString(),
            )
        }
        // For example, device "d1" and token "t1" give "push-tokens/d1/t1.json".
        val tokenPath = "push-tokens/$deviceId/$token.json"
        runCatching {
            val body = json.encodeToString(JsonObject.serializer(), deviceInfo)
            backend.putJson("data.meni", tokenPath, body)
        }
            .onSuccess {
                // The marker is written only after a successful PUT, so a failed upload is retried
                // on the next sync.
                PushTokenStore.dataStore(context)
                    .edit { it[userPref] = "$deviceId:$token" }
                Logger2.logDebug()
            }.onFailure {
                Logger2.logError()
            }
    }

    /**
     * Suspends until the Firebase task completes, and a task failure is rethrown to the caller.
     */
    private suspend fun fetchFcmToken(): String? =
        suspendCancellableCoroutine<String?> { cont ->
            FirebaseMessaging.getInstance()
                .token
                .addOnSuccessListener { cont.resume(it) }
                .addOnFailureListener { cont.resumeWithException(it) }
        }

    companion object
}
