/*
 * Builds an AccountInfo snapshot from the session's identity fields plus two per-owner JSON
 * documents, a user profile and a balance, and passes it to the callback. load reports results in
 * two stages: first from what fetchJson returns, then from text fetched with fetchText. Both
 * stages go through buildSnapshot, which parses each document and falls back to defaults for
 * anything missing or malformed.
 */
package app.menu

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject

internal class ProfileLoader(
    private val services: ServiceRegistry,
    private val callback: (AccountInfo) -> Unit,
) {

    /**
     * The callback runs once or twice: once from cache only when the cached profile is non-null,
     * then always once from the fetch. If getCustomOwnerId throws, the exception leaves load and
     * the callback never runs.
     */
    suspend fun CoroutineScope.load() {
        val ownerId = services.api.sessionManager.getCustomOwnerId()
        // A failing or null getEmail becomes an empty string, while failing getName or getRole
        // leave null.
        val email = runCatching { services.api.sessionManager.getEmail() }.getOrNull().orEmpty()
        val name = runCatching { services.api.sessionManager.getName() }.getOrNull()
        val role = runCatching { services.api.sessionManager.getRole() }.getOrNull()
        val userProfilePath = "users/$ownerId/userprofile.json"
        val balancePath = "users/$ownerId/profile/balance.json"
        // Report the cached profile first, then the freshly fetched one.
        val userProfileCache = services.api.fetchJson("data.meni", userProfilePath)
        if (userProfileCache != null) {
            val cachedBalance = services.api.fetchJson("data.meni", balancePath)
            callback(buildSnapshot(email, name, role, services, userProfileCache, cachedBalance))
        }
        // A failed fetch becomes null, so the final snapshot then carries defaults rather than
        // throwing.
        val userProfileText = runCatching { services.api.fetchText(userProfilePath) }.getOrNull()
        val balanceText = runCatching { services.api.fetchText(balancePath) }.getOrNull()
        callback(buildSnapshot(email, name, role, services, userProfileText, balanceText))
    }

    companion object {

        /**
         * It never throws on bad text, because a parse failure yields a null object. With both
         * texts null it gives plan "free", currency "USD", country "GE", no languages, an empty
         * balance and dishesAreProducts false.
         */
        fun buildSnapshot(
            email: String,
            name: String?,
            role: String?,
            services: ServiceRegistry,
            userProfileText: String?,
            balanceText: String?,
        ): AccountInfo {
            val userProfile = userProfileText?.let { text ->
                runCatching { services.blobCodec.flattenCodecString(text).jsonObject }.getOrNull()
            }
            val currentPlan = (userProfile?.get("subscription") as? JsonPrimitive)?.contentOrNull ?: "free"
            val currencyFromProfile = (userProfile?.get("defaultCurrency") as? JsonPrimitive)?.contentOrNull ?: "USD"
            val countryFromProfile = (userProfile?.get("defaultCountry") as? JsonPrimitive)?.contentOrNull ?: "GE"
            val enabledLanguages = (userProfile?.get("enabledLanguages") as? JsonArray)?.mapNotNull {
                (it as? JsonPrimitive)?.contentOrNull?.takeIf { lang -> lang.isNotBlank() }
            } ?: emptyList()
            val viewSettings = userProfile?.get("viewSettings") as? JsonObject
            // This is true only when dishesAreProducts reads "true" (any case) and inventory is
            // absent or "true". For example, inventory "false" turns it off.
            val dishesAreProducts =
                ((viewSettings?.get("dishesAreProducts") as? JsonPrimitive)?.content?.toBoolean() ?: false) &&
                ((viewSettings?.get("inventory") as? JsonPrimitive)?.content?.toBoolean() ?: true)
            val balanceObject = balanceText?.let { text ->
                runCatching { services.blobCodec.flattenCodecString(text).jsonObject }.getOrNull()
            }
            // Entries that are not numeric are dropped, so {"USD": 12.5, "EUR": "x"} gives
            // {USD=12.5}.
            val currentBalance = (balanceObject?.get("balances") as? JsonObject)?.entries
                ?.mapNotNull { (key, value) -> (value as? JsonPrimitive)?.doubleOrNull?.let { key to it } }
                ?.toMap() ?: emptyMap()
            // A currency in the balance document takes precedence over the profile's
            // defaultCurrency.
            val currency = (balanceObject?.get("defaultCurrency") as? JsonPrimitive)?.contentOrNull ?: currencyFromProfile

            return AccountInfo(
                email = email,
                name = name,
                role = role,
                currency = currency,
                country = countryFromProfile,
                subscription = currentPlan,
                balance = currentBalance,
                languages = enabledLanguages,
                dishesAreProducts = dishesAreProducts,
            )
        }
    }
}
