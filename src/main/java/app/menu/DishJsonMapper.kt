/*
 * Builds the JSON sent for a menu product: toJson gives a full record with a caller-supplied
 * createdAt, and diff gives a partial object holding only the keys whose values differ between two
 * versions. Both use one Json instance to encode nested lists and objects, and translationsToJson
 * for language maps. toJson leaves out null, empty, zero and false values, while diff writes JSON
 * null, empty arrays or empty objects so that a cleared value is still sent. The id and createdAt
 * keys appear only in toJson.
 */
package app.menu

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object DishJsonMapper {
    /**
     * ignoreUnknownKeys only affects decoding. Because encodeDefaults keeps its default of false,
     * nested objects drop properties equal to their defaults, so an AddOn whose calories is null
     * is encoded with no calories key.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Keys appear in the order they are put, ending with createdAt, which is stored as the given
     * string without parsing.
     */
    fun toJson(d: MenuProduct, createdAt: String): JsonObject = buildJsonObject {
        put("id", d.id)
        put("name", d.name)
        // An empty translation map is skipped here, while diff sends {} when translations are
        // cleared.
        if (d.nameTranslations.isNotEmpty()) put("nameTranslations", translationsToJson(d.nameTranslations))
        d.nameLanguage?.let { put("nameLanguage", it) }
        // Blank text such as "  " is dropped as well as null.
        if (!d.description.isNullOrBlank()) put("description", d.description)
        if (d.descriptionTranslations.isNotEmpty()) put("descriptionTranslations", translationsToJson(d.descriptionTranslations))
        d.price?.let { put("price", it) }
        put("status", d.status)
        put("sortOrder", d.sortOrder)
        // Only counts above zero are written, so 0 and any negative count leave the key out.
        if (d.imageCount > 0) put("imageCount", d.imageCount)
        d.imageVersion?.let { put("imageVersion", it) }
        d.imagePath?.let { put("imagePath", it) }
        if (d.tags.isNotEmpty()) {
            put("tags", json.encodeToJsonElement(ListSerializer(String.serializer()), d.tags))
        }
        d.cookingTime?.let { put("cookingTime", it) }
        d.calories?.let { put("calories", it) }
        d.proteins?.let { put("proteins", it) }
        d.fats?.let { put("fats", it) }
        d.carbs?.let { put("carbs", it) }
        if (d.variantGroups.isNotEmpty()) {
            put("variantGroups", json.encodeToJsonElement(ListSerializer(VariantGroup.serializer()), d.variantGroups))
        }
        if (d.addons.isNotEmpty()) {
            put("addons", json.encodeToJsonElement(ListSerializer(AddOn.serializer()), d.addons))
        }
        if (d.components.isNotEmpty()) {
            put("components", json.encodeToJsonElement(ListSerializer(DraftStockItem.serializer()), d.components))
        }
        if (d.comboItems.isNotEmpty()) {
            put("comboItems", json.encodeToJsonElement(ListSerializer(DraftExtra.serializer()), d.comboItems))
        }
        // Only true is written, nested as {"inventory":{"trackStock":true}}, the same shape as
        // InventoryMarker; false leaves the key out.
        if (d.trackStock) {
            put("inventory", buildJsonObject { put("trackStock", true) })
        }
        if (d.media.isNotEmpty()) {
            put("media", json.encodeToJsonElement(ListSerializer(DishMedia.serializer()), d.media))
        }
        d.availability?.let { put("availability", json.encodeToJsonElement(DishAvailability.serializer(), it)) }
        if (d.pricing.isNotEmpty()) {
            put("pricing", json.encodeToJsonElement(ListSerializer(PricingRule.serializer()), d.pricing))
        }
        // False is never written here; stoplistUntil below is written whenever it is non-null,
        // whatever stoplist is.
        if (d.stoplist) put("stoplist", true)
        d.stoplistUntil?.let { put("stoplistUntil", it) }
        if (d.locationPrices.isNotEmpty()) {
            // Each location key maps straight to its value, with no rounding or checks.
            put("locationPrices", buildJsonObject { d.locationPrices.forEach { (k, v) -> put(k, v) } })
        }
        put("createdAt", createdAt)
    }

    /** Serialize ONLY the fields that changed. */
    fun diff(old: MenuProduct, new: MenuProduct): JsonObject = buildJsonObject {
        // Every check compares old to new with ==, so list and map fields compare by contents:
        // reordering tags from ["a","b"] to ["b","a"] counts as a change and resends the whole
        // list.
        if (old.name != new.name) put("name", new.name)
        if (old.nameTranslations != new.nameTranslations) {
            put("nameTranslations", translationsToJson(new.nameTranslations))
        }
        // Only a non-null new language is sent; changing it to null writes no key.
        if (old.nameLanguage != new.nameLanguage && new.nameLanguage != null) {
            put("nameLanguage", new.nameLanguage)
        }
        // kotlinx put with a null String writes JSON null, so a removed description becomes
        // "description": null.
        if (old.description != new.description) put("description", new.description)
        if (old.descriptionTranslations != new.descriptionTranslations) {
            put("descriptionTranslations", translationsToJson(new.descriptionTranslations))
        }
        // Example: old price 5.0 and new null gives {"price": null}; equal prices give no key.
        if (old.price != new.price) put("price", new.price?.let { JsonPrimitive(it) } ?: JsonNull)
        if (old.status != new.status) put("status", new.status)
        if (old.sortOrder != new.sortOrder) put("sortOrder", new.sortOrder)
        if (old.imageCount != new.imageCount) put("imageCount", new.imageCount)
        if (old.imageVersion != new.imageVersion) {
            put("imageVersion", new.imageVersion?.let { JsonPrimitive(it) } ?: JsonNull)
        }
        // A cleared path is sent as JSON null, not omitted.
        if (old.imagePath != new.imagePath) {
            put("imagePath", new.imagePath?.let { JsonPrimitive(it) } ?: JsonNull)
        }
        if (old.tags != new.tags) {
            // Clearing tags sends [] rather than null.
            put("tags", json.encodeToJsonElement(ListSerializer(String.serializer()), new.tags))
        }
        if (old.cookingTime != new.cookingTime) {
            put("cookingTime", new.cookingTime?.let { JsonPrimitive(it) } ?: JsonNull)
        }
        if (old.calories != new.calories) put("calories", new.calories?.let { JsonPrimitive(it) } ?: JsonNull)
        if (old.proteins != new.proteins) put("proteins", new.proteins?.let { JsonPrimitive(it) } ?: JsonNull)
        if (old.fats != new.fats) put("fats", new.fats?.let { JsonPrimitive(it) } ?: JsonNull)
        if (old.carbs != new.carbs) put("carbs", new.carbs?.let { JsonPrimitive(it) } ?: JsonNull)
        if (old.variantGroups != new.variantGroups) {
            put("variantGroups", json.encodeToJsonElement(ListSerializer(VariantGroup.serializer()), new.variantGroups))
        }
        if (old.addons != new.addons) {
            put("addons", json.encodeToJsonElement(ListSerializer(AddOn.serializer()), new.addons))
        }
        if (old.components != new.components) {
            put("components", json.encodeToJsonElement(ListSerializer(DraftStockItem.serializer()), new.components))
        }
        if (old.comboItems != new.comboItems) {
            put("comboItems", json.encodeToJsonElement(ListSerializer(DraftExtra.serializer()), new.comboItems))
        }
        // Unlike toJson, false is written too, as {"inventory":{"trackStock":false}}, so turning
        // tracking off is sent.
        if (old.trackStock != new.trackStock) {
            put("inventory", buildJsonObject { put("trackStock", new.trackStock) })
        }
        if (old.media != new.media) {
            put("media", json.encodeToJsonElement(ListSerializer(DishMedia.serializer()), new.media))
        }
        if (old.availability != new.availability) {
            // Removing availability sends null; changing only its schedule sends the whole new
            // object.
            put("availability", new.availability?.let { json.encodeToJsonElement(DishAvailability.serializer(), it) } ?: JsonNull)
        }
        if (old.pricing != new.pricing) {
            put("pricing", json.encodeToJsonElement(ListSerializer(PricingRule.serializer()), new.pricing))
        }
        // Sent both ways, true and false.
        if (old.stoplist != new.stoplist) put("stoplist", new.stoplist)
        if (old.stoplistUntil != new.stoplistUntil) {
            put("stoplistUntil", new.stoplistUntil?.let { JsonPrimitive(it) } ?: JsonNull)
        }
        if (old.locationPrices != new.locationPrices) {
            // The whole new map is sent, so a cleared map becomes {} and a single changed location
            // resends every entry.
            put("locationPrices", buildJsonObject {
                new.locationPrices.forEach { (k, v) -> put(k, v) }
            })
        }
    }

    /**
     * Copies each language code and its text as a string pair, in the map's iteration order; an
     * empty map gives {}.
     */
    private fun translationsToJson(m: Map<String, String>): JsonObject = buildJsonObject {
        m.forEach { (k, v) -> put(k, v) }
    }
}
