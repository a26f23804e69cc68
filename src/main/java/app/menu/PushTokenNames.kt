package app.menu

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.client.JwtClaims
import auth.SessionManager

/** PushTokenSync's local store: the `push_token` DataStore ([pushDataStore]) with the last FCM token and the registration marker. */
internal object PushTokenStore {
    fun dataStore(context: Context): DataStore<Preferences> = context.pushDataStore
}

/** This device's Cognito device key (the access token's `device_key`), null when the pool doesn't track devices. */
internal suspend fun SessionManager.getDeviceId(): String? = getAccessToken()?.let { JwtClaims.extract(it, "device_key") }

/** The id whose `users/{id}/...` folder holds the account's data (PushTokenSync). */
internal suspend fun SessionManager.getUserId(): String = currentUserId()
