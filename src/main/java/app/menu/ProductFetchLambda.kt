/*
 * Loads the user's products document, finds one product by id and returns its dish attributes. A
 * failed fetch, an unparseable body, a missing product, a kind other than dish or an archived flag
 * each return null.
 */
package app.menu

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

class ProductFetchLambda(private val repository: MenuRepository, private val productId: String){
  suspend operator fun invoke(): DishProductAttrs? {
    val userId = repository.fetchUserId()
    val res = runCatching { repository.session.fetch(repository.productsPath(userId)) }.getOrNull() ?: return null
    val root = runCatching { repository.json.parseToJsonElement(res) }.getOrNull() as? JsonObject ?: return null
    val product = (root["products"] as? JsonObject)?.get(productId) as? JsonObject ?: return null
    if (repository.readString(product, "kind") != "dish") return null
    if (product["archived"]?.jsonPrimitive?.booleanOrNull == true) return null
    // Unit falls back to pcs; minQty and parLevel are parsed from the primitive's text, so both
    // 2.5 and "2.5" give 2.5, while an unparseable value gives null.
    return DishProductAttrs(repository.readString(product, "unit") ?: "pcs", product["minQty"]?.jsonPrimitive?.content?.toDoubleOrNull(), product["parLevel"]?.jsonPrimitive?.content?.toDoubleOrNull(), repository.readString(product, "barcode"), product["shelfLifeDays"]?.jsonPrimitive?.intOrNull, repository.readString(product, "storageCondition"))
  }
}
