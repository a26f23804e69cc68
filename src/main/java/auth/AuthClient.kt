package auth

import android.content.Context
import android.util.Base64
import app.net.http.MultiTypeWrapper
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import store.MenuStore
import app.voice.LocationCompact
import voice.MenuCategory
import voice.MenuItem
import app.voice.VoiceRequest
import java.util.concurrent.TimeUnit

class AuthClient(val sessions: SessionManager, variant: Int) {

    /**
     * Built once per instance in init; both branches assign it, so the val is always set before
     * use.
     */
    val httpClient: K9.D_2
    val json: Json

    /** The application context of a client built by AuthClient(app); the preference jobs read it. */
    var context: Context? = null
    val captured: Context? get() = context

    /** The stored id of the last selected location, or null if none was kept. */
    suspend fun loadSelectedLocationId(): String? = readSelectedLocationId(context)

    init {
        // Two client configurations share this class; the variant picks the timeouts and JSON setup.
        when (variant) {
            // Variant 1 sets three separate timeouts of 45, 15 and 40 seconds; every other value
            // sets a single 20 second timeout.
            1 -> {
                json = Json { ignoreUnknownKeys = true }
                httpClient = K9.D_2(
                    K9.C_2().apply {
                        a(45L, TimeUnit.SECONDS)
                        b(15L, TimeUnit.SECONDS)
                        c(40L, TimeUnit.SECONDS)
                    }
                )
            }
            else -> {
                httpClient = K9.D_2(K9.C_2().apply {
                    a(20L, TimeUnit.SECONDS)
                })
                json = Json { ignoreUnknownKeys = true }
            }
        }
    }

    companion object {
        /**
         * Decodes the payload (second part) of a JWT into a JSON object.
         */
        @JvmStatic
        fun parseJwtClaims(client: AuthClient, jwt: String): JsonObject {
            val parts = jwt.split('.')
            // A token with no dot yields one part, so this throws IllegalArgumentException before
            // any decoding; the signature part is never read or checked.
            require(parts.size >= 2) { "Invalid JWT" }
            // URL-safe without padding matches the JWT payload encoding, so a payload like
            // "eyJzdWIiOiIxIn0" decodes without a trailing "=".
            val payload = String(
                Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING),
                Charsets.UTF_8
            )
            // Throws if the payload is valid JSON but not an object, for example an array.
            return client.json.parseToJsonElement(payload).jsonObject
        }

        /**
         * Builds the VoiceRequest payload from the menu categories, the locations
         * and the last five conversation entries.
         */
        @JvmStatic
        fun buildSessionPayload(holder: MultiTypeWrapper, conversationHistory: List<ConversationEntry>): VoiceRequest {
            // Build menu categories; empty translation maps are sent as null
            val categories = (holder.value as MenuStore).categories.value.map { category ->
                MenuCategory(
                    category.id,
                    category.name,
                    category.nameTranslations.takeIf { it.isNotEmpty() },
                    category.items.map { dish ->
                        MenuItem(
                            dish.dishId,
                            dish.name,
                            dish.nameTranslations.takeIf { it.isNotEmpty() },
                            dish.price,
                        )
                    }
                )
            }

            // Build locations
            val store = holder.value as MenuStore
            // Reads the same MenuStore cast as above; a holder whose value is not a MenuStore
            // fails with ClassCastException at the first cast.
            val locations = store.locations.value.map { location ->
                LocationCompact(
                    location.id,
                    location.displayName,
                    location.currencySymbol,
                )
            }
            // Only the last five history entries are sent; with fewer than five, all of them go.
            return VoiceRequest(
                null,
                null,
                null,
                categories,
                locations,
                store.selectedLocationId(),
                store.language.value,
                conversationHistory.takeLast(5),
                "admin",
            )
        }
    }
}
