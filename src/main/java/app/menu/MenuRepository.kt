/*
 * Reads stored product JSON into ProductDraft values and writes menu, category and profile changes
 * as signal payloads. parseProduct reads every field leniently, so missing or malformed values
 * become null, defaults or empty collections instead of errors, while the private JsonObject
 * readers do the field-level work and thin wrappers expose them to other callers. Every write
 * resolves the current user id through session.auth, builds a JSON payload for a user-scoped path
 * and hands path, action and payload to the holder's writeSignalJson, returning whatever that call
 * returns. setItemStoplist is the one writer that goes through another writer, updateMenuItem.
 */
package app.menu

import app.adapters.KindTaggedHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

class MenuRepository(internal val session: ApiClient) {
    /**
     * With ignoreUnknownKeys, extra keys inside nested sections such as pricing entries don't fail
     * decoding. Other decoding errors are caught by the runCatching blocks in parseProduct.
     */
    internal val json = Json { ignoreUnknownKeys = true }
    /**
     * Shared by every write method, which use it for the utcTimestamp values and the final
     * writeSignalJson call.
     */
    private val database = KindTaggedHolder(1, session)

    /**
     * The preference keys that the Java edit blocks NotifyLambda, ReportErrorLambda and SendResultLambda
     * write or clear in the preferences they are run on: string entries named after them, and for
     * SendResultLambda the selected location's id, which its Kotlin form (AdminPreferenceJoins) keeps.
     */
    @JvmField val notifyKey = g2.f_2(NotifyKey)
    @JvmField val errorKey = g2.f_2(ErrorKey)
    @JvmField val resultKey = g2.f_2(auth.SelectedLocationKey)

    internal fun menuItemPath(userId: String, itemId: String): String =
        "users/$userId/menu-items/$itemId.menu-item.json"

    internal fun productsPath(userId: String): String =
        "users/$userId/inventory/products.json"

    /**
     * Each nested section is decoded in its own runCatching, so a malformed pricing array yields
     * an empty list without losing variantGroups or the flat fields. productId comes from the
     * caller, not from obj.
     */
    internal fun parseProduct(obj: JsonObject, productId: String): ProductDraft {
        // Unlike the list sections, which fall back to empty lists, availability stays null when
        // it is absent, not an object, or fails to decode.
        val availability = (obj["availability"] as? JsonObject)?.let {
            runCatching { json.decodeFromJsonElement(DishAvailability.serializer(), it) }.getOrNull()
        }
        val pricing = (obj["pricing"] as? JsonArray)?.let {
            runCatching { json.decodeFromJsonElement(ListSerializer(PricingRule.serializer()), it) }.getOrNull()
        } ?: emptyList()
        val variantGroups = (obj["variantGroups"] as? JsonArray)?.let {
            runCatching { json.decodeFromJsonElement(ListSerializer(VariantGroup.serializer()), it) }.getOrNull()
        } ?: emptyList()
        val addons = (obj["addons"] as? JsonArray)?.let {
            runCatching { json.decodeFromJsonElement(ListSerializer(AddOn.serializer()), it) }.getOrNull()
        } ?: emptyList()
        val components = (obj["components"] as? JsonArray)?.let {
            runCatching { json.decodeFromJsonElement(ListSerializer(DraftStockItem.serializer()), it) }.getOrNull()
        } ?: emptyList()
        val comboItems = (obj["comboItems"] as? JsonArray)?.let {
            runCatching { json.decodeFromJsonElement(ListSerializer(DraftExtra.serializer()), it) }.getOrNull()
        } ?: emptyList()
        val media = (obj["media"] as? JsonArray)?.let {
            runCatching { json.decodeFromJsonElement(ListSerializer(DishMedia.serializer()), it) }.getOrNull()
        } ?: emptyList()
        // Values are read from their text, so numbers and numeric strings both count, and any
        // other entry is dropped: {"a":"12.5","b":"x","c":3} gives {a=12.5, c=3.0}.
        val locationPrices = (obj["locationPrices"] as? JsonObject)?.mapNotNull { (k, v) ->
            (v as? JsonPrimitive)?.content?.toDoubleOrNull()?.let { k to it }
        }?.toMap() ?: emptyMap()
        // The flag is nested under inventory. A missing object, a missing key or a non-boolean
        // value all give false.
        val trackStock = (obj["inventory"] as? JsonObject)?.get("trackStock")?.let {
            (it as? JsonPrimitive)?.booleanOrNull
        } ?: false

        // Defaults apply when fields are absent: name and description become "", status becomes
        // "active", and sortOrder and imageCount become 0. price and the nutrition values stay
        // null. rawData keeps the whole source object, so fields not mapped here are still
        // reachable.
        return ProductDraft(
            productId = productId,
            categoryId = obj.readString("categoryId"),
            name = obj.readString("name") ?: "",
            nameTranslations = obj.readStringMap("nameTranslations"),
            nameLanguage = obj.readString("nameLanguage"),
            description = obj.readString("description") ?: "",
            descriptionTranslations = obj.readStringMap("descriptionTranslations"),
            price = obj.readDouble("price"),
            status = obj.readString("status") ?: "active",
            sortOrder = obj.readInt("sortOrder", 0),
            imageCount = obj.readInt("imageCount", 0),
            imageVersion = obj.readImageVersion(),
            imagePath = obj.readString("imagePath"),
            tags = (obj["tags"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull } ?: emptyList(),
            cookingTime = (obj["cookingTime"] as? JsonPrimitive)?.intOrNull,
            calories = obj.readDouble("calories"),
            proteins = obj.readDouble("proteins"),
            fats = obj.readDouble("fats"),
            carbs = obj.readDouble("carbs"),
            variantGroups = variantGroups,
            addons = addons,
            productComponents = components,
            comboItems = comboItems,
            isCountEnabled = trackStock,
            rawData = obj,
            media = media,
            availability = availability,
            pricing = pricing,
            stoplist = (obj["stoplist"] as? JsonPrimitive)?.booleanOrNull ?: false,
            stoplistUntil = obj.readString("stoplistUntil"),
            locationPrices = locationPrices
        )
    }

    /**
     * The domain is uppercased and the version is added as a query only when present. For domain
     * "shop", item "42", size "large" and version 7, the URL ends in
     * SHOP/menu-photos/42/large.webp?v=7. With a null version it ends in large.webp.
     */
    fun buildImageUrl(domain: String, itemId: String, size: String, imageVersion: Long?): String {
        val version = imageVersion?.let { "?v=$it" } ?: ""
        return "https://photos.storefront.example/${domain.uppercase()}/menu-photos/$itemId/$size.webp$version"
    }

    /**
     * Reads the primitive's text, so 12.5 and "12.5" both give 12.5. "abc", a JSON null (whose
     * text is "null") and non-primitive values give null.
     */
    private fun JsonObject.readDouble(key: String): Double? =
        (this[key] as? JsonPrimitive)?.content?.toDoubleOrNull()

    /**
     * Any value that is missing, not a primitive or not readable by intOrNull gives the caller's
     * fallback, never an exception.
     */
    private fun JsonObject.readInt(key: String, fallback: Int): Int =
        (this[key] as? JsonPrimitive)?.intOrNull ?: fallback

    private fun JsonObject.readImageVersion(): Long? =
        (this["imageVersion"] as? JsonPrimitive)?.longOrNull

    internal fun userProfilePath(userId: String): String =
        "users/$userId/userprofile.json"

    // A literal "null" string counts as absent.
    private fun JsonObject.readString(key: String): String? =
        (this[key] as? JsonPrimitive)?.contentOrNull?.takeIf { it != "null" }

    /**
     * Entries whose value is not a primitive, or is JSON null, are dropped:
     * {"en":"Soup","de":null} gives {en=Soup}.
     */
    private fun JsonObject.readStringMap(key: String): Map<String, String> =
        (this[key] as? JsonObject)?.mapNotNull { (k, v) ->
            (v as? JsonPrimitive)?.contentOrNull?.let { k to it }
        }?.toMap() ?: emptyMap()

    // The readers above in call form, for the menu loaders (MenuLoader2, CategoryLoadLambda).
    internal fun readString(obj: JsonObject, key: String): String? = obj.readString(key)
    internal fun readStringMap(obj: JsonObject, key: String): Map<String, String> = obj.readStringMap(key)
    internal fun readInt(obj: JsonObject, key: String, fallback: Int): Int = obj.readInt(key, fallback)
    internal fun readDouble(obj: JsonObject, key: String): Double? = obj.readDouble(key)
    internal fun readImageVersion(obj: JsonObject): Long? = obj.readImageVersion()

    /**
     * Every value is written as a JSON string, in the map's iteration order.
     */
    private fun Map<String, String>.toJsonObject(): JsonObject = buildJsonObject {
        this@toJsonObject.forEach { (key, value) ->
            put(key, value)
        }
    }

    // ==== Write signals ====

    internal suspend fun fetchUserId(): String = session.auth.currentUserId()

    /**
     * Sets two time fields: createdAt from the holder's utcTimestamp and timestamp as epoch
     * milliseconds. The status is always "active".
     */
    suspend fun createGroupItem(categoryId: String, name: String, nameTranslations: Map<String, String>, sortOrder: Int): Any? {
        val userId = fetchUserId()
        val path = "users/$userId/signals/group-items/group-item.json"
        val action = "create"
        val data = buildJsonObject {
            put("categoryId", categoryId)
            put("name", name)
            put("nameTranslations", nameTranslations.toJsonObject())
            put("sortOrder", sortOrder)
            put("status", "active")
            put("createdAt", database.utcTimestamp())
            put("timestamp", System.currentTimeMillis())
            put("userId", userId)
        }
        return database.writeSignalJson(path, action, data)
    }

    /**
     * The action passed to writeSignalJson is "update", while the payload's own action key is
     * "create". categoryName is omitted when null.
     */
    suspend fun createMenuItem(categoryId: String, categoryName: String?, menuItem: JsonObject): Any? {
        val userId = fetchUserId()
        val path = "users/$userId/menu-items/menu-item.json"
        val action = "update"
        val data = buildJsonObject {
            put("action", "create")
            put("categoryId", categoryId)
            if (categoryName != null) put("categoryName", categoryName)
            put("menuItem", menuItem)
            put("timestamp", database.utcTimestamp())
        }
        return database.writeSignalJson(path, action, data)
    }

    /**
     * Only the category id and a timestamp are sent. Nothing about the category's items is
     * included.
     */
    suspend fun deleteCategory(categoryId: String): Any? {
        val userId = fetchUserId()
        val path = "users/$userId/category.json"
        val action = "delete"
        val data = buildJsonObject {
            put("action", "delete")
            put("categoryId", categoryId)
            put("timestamp", database.utcTimestamp())
        }
        return database.writeSignalJson(path, action, data)
    }

    /**
     * Writes to menuitem.json directly under the user, not the menu-items/menu-item.json path used
     * by the item update methods. categoryId is omitted when null.
     */
    suspend fun deleteMenuItem(categoryId: String?, itemId: String): Any? {
        val userId = fetchUserId()
        val path = "users/$userId/menuitem.json"
        val action = "delete"
        val data = buildJsonObject {
            put("action", "delete")
            put("itemId", itemId)
            if (categoryId != null) put("categoryId", categoryId)
            put("timestamp", database.utcTimestamp())
        }
        return database.writeSignalJson(path, action, data)
    }

    /**
     * Switches to the IO dispatcher and suspends the caller until block returns. Any exception
     * thrown in block propagates to the caller.
     */
    suspend fun runOnWorker(block: suspend CoroutineScope.() -> Unit) {
        withContext(Dispatchers.IO) { block() }
    }

    /**
     * Null ids and name are written as JSON null rather than omitted, unlike deleteMenuItem. The
     * translations are always sent, as {} when the map is empty.
     */
    suspend fun moveItemToCategory(itemId: String, sourceCategoryId: String?, categoryId: String?, categoryName: String?, categoryNameTranslations: Map<String, String>): Any? {
        val userId = fetchUserId()
        val path = "users/$userId/menu-items/menu-item.json"
        val action = "update"
        val data = buildJsonObject {
            put("action", "moveToCategory")
            put("itemId", itemId)
            put("sourceCategoryId", sourceCategoryId)
            put("categoryId", categoryId)
            put("categoryName", categoryName)
            put("categoryNameTranslations", categoryNameTranslations.toJsonObject())
            put("timestamp", database.utcTimestamp())
        }
        return database.writeSignalJson(path, action, data)
    }

    /**
     * Both update flags are always true, so a call always sends the name and the translations
     * together. A null name is written as JSON null.
     */
    suspend fun updateCategoryName(categoryId: String, name: String?, nameTranslations: Map<String, String>): Any? {
        val userId = fetchUserId()
        val path = "users/$userId/category.json"
        val action = "update"
        val data = buildJsonObject {
            put("action", "update")
            put("categoryId", categoryId)
            put("name", name)
            put("updateName", true)
            put("nameTranslations", nameTranslations.toJsonObject())
            put("updateNameTranslations", true)
            put("timestamp", database.utcTimestamp())
        }
        return database.writeSignalJson(path, action, data)
    }

    /**
     * Unlike the other writes, this targets the user profile file. The payload holds only
     * customMenus, encoded in list order with the repository's json, and adds no timestamp.
     */
    suspend fun updateCustomMenus(menus: List<CustomMenu>): Any? {
        val userId = fetchUserId()
        val path = userProfilePath(userId)
        val serializer = ListSerializer(CustomMenu.serializer())
        val data = buildJsonObject { put("customMenus", json.encodeToJsonElement(serializer, menus)) }
        return database.writeSignalJson(path, "update", data)
    }

    /**
     * stoplistUntil is sent as JSON null whenever the flag is set, whether it is turned on or off.
     * The change reaches the store through updateMenuItem's updates wrapper.
     */
    suspend fun setItemStoplist(categoryId: String?, itemId: String, stoplist: Boolean): Any? {
        val data = buildJsonObject {
            put("stoplist", stoplist)
            put("stoplistUntil", JsonNull)
        }
        return updateMenuItem(categoryId, itemId, data)
    }

    /**
     * A null originalPath is written as JSON null inside imageSettings, and updateImageSettings is
     * always true.
     */
    suspend fun updateCategoryImage(categoryId: String, originalPath: String?): Any? {
        val userId = fetchUserId()
        val path = "users/$userId/category.json"
        val action = "update"
        val data = buildJsonObject {
            put("action", "update")
            put("categoryId", categoryId)
            put("updateImageSettings", true)
            put("imageSettings", buildJsonObject {
                put("originalPath", originalPath)
            })
            put("timestamp", database.utcTimestamp())
        }
        return database.writeSignalJson(path, action, data)
    }

    /**
     * Sends only the new sortOrder for this one category. Other categories' orders are not
     * adjusted here.
     */
    suspend fun updateCategorySortOrder(categoryId: String, sortOrder: Int): Any? {
        val userId = fetchUserId()
        val path = "users/$userId/category.json"
        val action = "update"
        val data = buildJsonObject {
            put("action", "update")
            put("categoryId", categoryId)
            put("sortOrder", sortOrder)
            put("timestamp", database.utcTimestamp())
        }
        return database.writeSignalJson(path, action, data)
    }

    /**
     * The updates object is nested unchanged under "updates", and the payload has no action key,
     * unlike fullUpdateMenuItem. timestamp is in epoch milliseconds and updatedAt comes from
     * utcTimestamp.
     */
    suspend fun updateMenuItem(categoryId: String?, itemId: String, updates: JsonObject): Any? {
        val userId = fetchUserId()
        val path = "users/$userId/menu-items/menu-item.json"
        val action = "update"
        val data = buildJsonObject {
            put("itemId", itemId)
            if (categoryId != null) put("categoryId", categoryId)
            put("updates", updates)
            put("timestamp", System.currentTimeMillis())
            put("updatedAt", database.utcTimestamp())
        }
        return database.writeSignalJson(path, action, data)
    }

    /**
     * Sends the whole menuItem under the payload action "fullUpdate", using the same path and time
     * fields as updateMenuItem.
     */
    suspend fun fullUpdateMenuItem(categoryId: String?, itemId: String, menuItem: JsonObject): Any? {
        val userId = fetchUserId()
        val path = "users/$userId/menu-items/menu-item.json"
        val action = "update"
        val data = buildJsonObject {
            put("action", "fullUpdate")
            put("itemId", itemId)
            if (categoryId != null) put("categoryId", categoryId)
            put("menuItem", menuItem)
            put("timestamp", System.currentTimeMillis())
            put("updatedAt", database.utcTimestamp())
        }
        return database.writeSignalJson(path, action, data)
    }

    /** The static forms that the menu readers (BarcodeIndexLoader, ...) call. */
    companion object {
        /**
         * Needs an instance to delegate to, since the member form is not static.
         */
        internal fun productsPath(repository: MenuRepository, userId: String): String =
            repository.productsPath(userId)

        // A literal "null" string counts as absent, as in the member form.
        internal fun readString(obj: JsonObject, key: String): String? =
            (obj[key] as? JsonPrimitive)?.contentOrNull?.takeIf { it != "null" }
    }
}
