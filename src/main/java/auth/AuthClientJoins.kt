package auth

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.menu.LocationInfo
import app.menu.adminDataStore
import java.util.Currency
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.JsonObject

/** A turn of the voice conversation history: app.voice.ConversationTurn. */
typealias ConversationEntry = app.voice.ConversationTurn

/** The admin preference (in Context.adminDataStore) that holds the selected location's id. */
val SelectedLocationKey: Preferences.Key<String> = stringPreferencesKey("selected_location_id")

/**
 * The view model's client (networkClient): variant 0 (one 20 s timeout), with a SessionManager of
 * its own and the application context that the preference jobs read.
 */
fun AuthClient(app: Application): AuthClient =
    AuthClient(SessionManager(app), 0).apply { context = app.applicationContext }

/**
 * The voice assistant's client: variant 1, whose longer timeouts (45 s read, 15 s connect, 40 s
 * write) fit a spoken command's round trip.
 */
fun AuthClient(sessions: SessionManager): AuthClient = AuthClient(sessions, 1)

/** The session store the client keeps signed-in sessions in. */
val AuthClient.sessionStore: SessionManager
    get() = sessions

/** The claims of a JWT, as AuthClient.parseJwtClaims reads them with this client's Json. */
fun AuthClient.decodeJwtClaims(jwt: String): JsonObject = AuthClient.parseJwtClaims(this, jwt)

/** The selected location's id kept in the admin preferences; null without a context or a value. */
internal suspend fun readSelectedLocationId(context: Context?): String? =
    context?.adminDataStore?.data?.first()?.get(SelectedLocationKey)

/** The symbol of the location's currency code ("USD" gives "$"); the code itself if unknown. */
internal val LocationInfo.currencySymbol: String
    get() = runCatching { Currency.getInstance(currency).symbol }.getOrDefault(currency)
