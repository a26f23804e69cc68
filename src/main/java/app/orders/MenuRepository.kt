/*
 * Builds menu name data from a user profile JSON. The profile is stored through CartRepo or
 * fetched through ApiClient, at a path built from the session's sub. forEachLocation parses the
 * profile's locations and runs a read for each domain name concurrently; loadMenus and
 * loadAllMenus build on it. fetchUserMenu and fetchMenuForUser hand profile JSON to parseMenu,
 * which fills a MenuNames.
 */
package app.orders

import app.menu.ApiClient
import auth.CartRepo
import auth.SessionManager
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import java.util.LinkedHashMap

class MenuRepository(val apiClient: ApiClient, variant: Int) {

    // The variant selects the Json configuration.
    val menuCache: Json = when (variant) {
        1 -> Json { ignoreUnknownKeys = true }
        else -> Json { ignoreUnknownKeys = true }
    }

    /**
     * A missing profile or locations object gives an empty list, while exceptions such as a failed
     * cast or decode propagate.
     */
    suspend fun loadMenus(): List<String?> {
        return forEachLocation { key ->
            (apiClient.cartRepo as CartRepo).read(ApiClient.cacheKey("data.meni", key))
        } ?: emptyList()
    }

    /**
     * Unlike loadMenus, any exception gives null, and so does a missing profile or locations
     * object.
     */
    suspend fun loadAllMenus(): List<String?>? = runCatching {
        forEachLocation { key ->
            (apiClient.cartRepo as CartRepo).read(ApiClient.cacheKey("data.meni", key))
        }
    }.getOrNull()

    suspend fun fetchUserMenu(locale: String): MenuNames {
        // This is read outside runCatching, so a failure getting the sub propagates instead of
        // falling back.
        val sub = (apiClient.sessionManager as SessionManager).getSub()
        // A failed fetch gives an empty MenuNames, and a body that is not valid menu JSON also
        // ends empty through parseMenu.
        return runCatching {
            val path = "users/$sub/userprofile.json"
            apiClient.fetchString(path)
        }.fold(onSuccess = { parseMenu(it, locale) }, onFailure = { MenuNames() })
    }

    suspend fun fetchMenuForUser(locale: String): MenuNames? {
        val sub = (apiClient.sessionManager as SessionManager).getSub()
        val path = "users/$sub/userprofile.json"
        // Reads the stored copy instead of fetching, and returns null when nothing is stored under
        // that key.
        val json = (apiClient.cartRepo as CartRepo).read(ApiClient.cacheKey("data.meni", path))
            ?: return null
        return runCatching { parseMenu(json, locale) }.getOrNull()
    }

    /** Runs [block] for the domain name of each location in the cached user profile, in parallel. */
    private suspend fun <T> forEachLocation(block: suspend (String) -> T): List<T>? = coroutineScope {
        val sub = (apiClient.sessionManager as SessionManager).getSub()
        val profile = (apiClient.cartRepo as CartRepo)
            .read(ApiClient.cacheKey("data.meni", "users/$sub/userprofile.json"))
            ?: return@coroutineScope null
        // A non-object root, or a missing or non-object locations entry, ends with null rather
        // than an error.
        val locations = (menuCache.parseToJsonElement(profile) as? JsonObject)?.get("locations") as? JsonObject
            ?: return@coroutineScope null
        // A value that doesn't decode as UserProfileLocation throws, and entries without
        // domainName are skipped. awaitAll keeps the order of the remaining locations, and a
        // failing block cancels the others.
        locations.values
            .map { menuCache.decodeFromJsonElement(UserProfileLocation.serializer(), it) }
            .mapNotNull { it.domainName }
            .map { async { block(it) } }
            .awaitAll()
    }

    fun parseMenu(json: String, locale: String): MenuNames {
        // Malformed JSON or a non-object root returns an empty result instead of throwing.
        val menuJson = runCatching { menuCache.parseToJsonElement(json).jsonObject }
            .getOrElse { return MenuNames() }
        val menuObj = menuJson["menu-items"] as? JsonObject ?: return MenuNames()
        val itemNames = LinkedHashMap<String, String>()
        val translations = LinkedHashMap<String, String>()

        // Only entries with type "item" and a usable id count, and a repeated id overwrites the
        // earlier name.
        for ((_, element) in menuObj) {
            val item = element as? JsonObject ?: continue
            if (getString(item, "type") != "item") continue
            val id = getString(item, "id") ?: continue

            // Item name
            val nt = item["nameTranslations"] as? JsonObject
            // With locale "fr", nameTranslations {"de":"Wurst"} and name "Sausage", the lookup
            // misses and "Sausage" is stored.
            val name = nt?.let { getString(it, locale) } ?: getString(item, "name")
            name?.let { itemNames[id] = it }

            // Variant groups + variants (inside variantGroups)
            val variantGroups = item["variantGroups"] as? JsonArray
            if (variantGroups != null) {
                for (vg in variantGroups) {
                    val group = vg as? JsonObject ?: continue
                    val variants = group["variants"] as? JsonArray
                    if (variants != null) {
                        for (v in variants) {
                            val variant = v as? JsonObject ?: continue
                            // Variants, addons, modifiers and options all share one translations
                            // map keyed by their own id, so equal ids across them overwrite each
                            // other and the last one wins.
                            putTranslatedName(this, locale, translations, variant)
                        }
                    }
                }
            }
            // Addons
            val addons = item["addons"] as? JsonArray
            if (addons != null) {
                for (a in addons) if (a is JsonObject) putTranslatedName(this, locale, translations, a)
            }

            // Modifiers + their options
            val modifiers = item["modifiers"] as? JsonArray
            if (modifiers != null) {
                for (m in modifiers) {
                    val mod = m as? JsonObject ?: continue
                    putTranslatedName(this, locale, translations, mod)
                    // The modifier is recorded before its options, and a modifier without options
                    // moves on to the next one.
                    val options = mod["options"] as? JsonArray ?: continue
                    for (o in options) {
                        if (o is JsonObject) putTranslatedName(this, locale, translations, o)
                    }
                }
            }
        }

        return MenuNames(itemNames, translations)
    }

    companion object {
        /**
         * Returns null for a missing key, an object or array, JSON null, or blank text; numbers
         * come back as text, so 5 becomes "5".
         */
        fun getString(obj: JsonObject, key: String): String? =
            (obj[key] as? JsonPrimitive)?.contentOrNull?.takeIf { !it.isBlank() }

        fun putTranslatedName(
            repo: MenuRepository, locale: String,
            translations: LinkedHashMap<String, String>, obj: JsonObject,
        ) {
            // If neither a translation nor a name is usable, nothing is stored.
            val id = getString(obj, "id") ?: return
            val nt = obj["nameTranslations"] as? JsonObject
            val translated = nt?.let { getString(it, locale) } ?: getString(obj, "name")
            translated?.let { translations[id] = it }
        }
    }
}
