package app.menu

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Builds a map barcode → productId from the `data.meni` products, reporting the
 * cached copy first and then the freshly fetched one.
 */
class BarcodeIndexLoader(
    private val repository: MenuRepository,
    private val onResult: (Map<String, String>) -> Unit,
) {
    /**
     * onResult may fire twice: once with the cached index, then with the fetched one.
     */
    suspend fun load() {
        val ownerId = repository.fetchUserId()
        val path = MenuRepository.productsPath(repository, ownerId)
        val cached = repository.session.readCache("data.meni", path)
        if (cached != null) onResult(indexByBarcode(repository, cached))
        val json: String? = runCatching { repository.session.fetch(path) }.getOrNull()
        // A failed fetch keeps the cached index already delivered; with no cache it reports an empty map.
        if (json == null && cached != null) return
        onResult(if (json != null) indexByBarcode(repository, json) else emptyMap())
    }

    companion object {
        fun indexByBarcode(
            repository: MenuRepository,
            json: String,
        ): Map<String, String> {
            // Unparseable JSON yields an empty map instead of throwing.
            val root = runCatching { repository.json.parseToJsonElement(json) }.getOrNull() ?: return emptyMap()
            // Products may sit under "products" as an object keyed by id, under "products" as an
            // array, or be the root array itself.
            val rawProducts: List<JsonObject> =
                when {
                    root is JsonObject && root["products"] is JsonObject ->
                        (root["products"] as JsonObject).values.filterIsInstance<JsonObject>()
                    root is JsonObject && root["products"] is JsonArray ->
                        (root["products"] as JsonArray).filterIsInstance<JsonObject>()
                    root is JsonArray -> root.filterIsInstance<JsonObject>()
                    else -> emptyList()
                }
            val index = LinkedHashMap<String, String>()
            for (item in rawProducts) {
                // Only an explicit true archives an item; a missing or non-boolean flag keeps it.
                if (item["archived"]?.jsonPrimitive?.booleanOrNull == true) continue
                if (MenuRepository.readString(item, "kind") != "dish") continue
                val id = MenuRepository.readString(item, "id") ?: continue
                val codes = ArrayList<String>()
                (item["barcodes"] as? JsonArray)?.forEach { el ->
                    (el as? JsonPrimitive)?.contentOrNull?.let { codes.add(it) }
                }
                // The single "barcode" field is checked after the "barcodes" array, so array
                // entries win on conflict.
                MenuRepository.readString(item, "barcode")?.let { codes.add(it) }
                for (raw in codes) {
                    val code = raw.trim()
                    // The first product to claim a trimmed code keeps it; later duplicates and
                    // blank codes are ignored.
                    if (code.isNotEmpty() && !index.containsKey(code)) index[code] = id
                }
            }
            return index
        }
    }
}
