package app.menu

import app.adapters.KindTaggedHolder
import app.client.S3Client
import app.client.S3Exception
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Writes a dish into the stored product library, or marks it as archived.
 */
class MenuProductSync(
    private val repository: MenuRepository,
    private val productId: String,
    /** true → write the product entry; false → archive it (set archived=true). */
    private val isNew: Boolean,
    private val productName: String,
    private val nameTranslations: Map<String, String>,
    private val productDetails: DishProductAttrs,
) {
    suspend operator fun invoke() {
        val uid = repository.fetchUserId()
        // A missing, unparsable or non-object products document is treated as empty, so the write
        // starts a fresh library rather than failing.
        val raw = try {
            repository.session.get(repository.productsPath(uid))
        } catch (e: S3Exception) {
            // Only a document that is not stored yet (NoSuchKey) starts a fresh library; any other
            // failed read stops the write, so the rewrite cannot drop the stored products.
            if (S3Client.extractXmlTag(e.message.orEmpty(), "Code") != "NoSuchKey") throw e
            ""
        }
        val doc = runCatching { repository.json.parseToJsonElement(raw) }
            .getOrNull() as? JsonObject
        val products = mutableMapOf<String, JsonElement>()
        (doc?.get("products") as? JsonObject)?.forEach { (k, v) -> products[k] = v }

        if (isNew) {
            // A rewritten entry keeps its original createdAt; only a first write gets the current
            // timestamp.
            val existing = products[productId] as? JsonObject
            val p = buildJsonObject {
                put("id", productId)
                put("kind", "dish")
                put("name", productName)
                // Each optional field is written only when it has a value, so leaving one unset
                // drops it from the entry rather than keeping the earlier value.
                if (nameTranslations.isNotEmpty()) put("nameTranslations", repository.toJsonObject(nameTranslations))
                put("unit", productDetails.unit)
                productDetails.minQty?.let { put("minQty", it) }
                productDetails.parLevel?.let { put("parLevel", it) }
                productDetails.barcode?.trim()?.takeIf { it.isNotEmpty() }?.let { put("barcode", it) }
                productDetails.shelfLifeDays?.let { put("shelfLifeDays", it) }
                productDetails.storageCondition?.takeIf { it.isNotBlank() }
                    ?.let { put("storageCondition", it) }
                put(
                    "createdAt",
                    (existing?.let { repository.readString(it, "createdAt") }) ?: KindTaggedHolder.utcTimestamp(),
                )
            }
            products[productId] = p
        } else {
            // Archiving a product that is not in the library writes nothing and leaves the
            // document untouched.
            val existing = products[productId] as? JsonObject ?: return
            val next = buildJsonObject {
                // strip archived then re-add true
                existing.forEach { (k, v) -> if (k != "archived") put(k, v) }
                put("archived", true)
            }
            products[productId] = next
        }

        // The whole document is rewritten with every other product copied through unchanged, and
        // updatedAt is refreshed on each write.
        val next = buildJsonObject {
            put("version", 1)
            put("products", JsonObject(products))
            put("updatedAt", KindTaggedHolder.utcTimestamp())
        }
        repository.session.update("data.meni", repository.productsPath(uid), next.toString())
    }
}
