// The backend stand-in's setup calls for the shop and the salon: a shop and its products, or a salon, put into the signed-in
// owner's account as the business's web admin would (the app's own Locations tab is in the
// Restaurant area, which offers no way back to the mode choice, and its dish editor shows the barcode
// field only when the profile's viewSettings make dishes products, which nothing in the app sets).
// A shop is a location of the owner's userprofile.json with the account's businessType "retail"; a
// product is a dish of the menu (userprofile.json "menu-items", in a "Shop" group, read by
// app.menu.MenuLoader2) and an entry of users/<uid>/inventory/products.json with its barcode (read
// by app.menu.BarcodeIndexLoader).
package host

import com.amplifyframework.kotlin.auth.InMemoryUserPool
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private fun ownerKey() = "data.meni/users/${InMemoryUserPool.currentUser?.userId ?: error("nobody is signed in")}"

/** Changes the signed-in owner's userprofile.json with [change]. */
private fun BackendStandIn.updateProfile(change: (JsonObject) -> Map<String, kotlinx.serialization.json.JsonElement>) =
    synchronized(objects) {
        val key = "${ownerKey()}/userprofile.json"
        writeJson(key, JsonObject(change(readJson(key) ?: JsonObject(emptyMap()))))
    }

/** Setup call: the shop [name] as a location of the signed-in owner, whose business is retail. */
fun BackendStandIn.addShop(name: String) = addBusinessLocation(name, "retail")

/** Setup call: the salon [name] as a location of the signed-in owner, whose business is beauty. */
fun BackendStandIn.addSalon(name: String) = addBusinessLocation(name, "beauty")

private fun BackendStandIn.addBusinessLocation(name: String, businessType: String) = updateProfile { profile ->
    val locations = (profile["locations"] as? JsonObject).orEmpty()
    profile + ("businessType" to kotlinx.serialization.json.JsonPrimitive(businessType)) +
        ("locations" to JsonObject(locations + (name.lowercase().replace(' ', '-') to buildJsonObject { put("name", name) })))
}

/** Setup call: [name] at [price] with [barcode] in the signed-in owner's catalogue. */
fun BackendStandIn.addProduct(name: String, price: Double, barcode: String) {
    val id = name.lowercase().replace(' ', '-')
    updateProfile { profile ->
        val tree = LinkedHashMap((profile["menu-items"] as? JsonObject).orEmpty())
        tree.getOrPut("shop") { buildJsonObject { put("id", "shop"); put("type", "group"); put("name", "Shop"); put("status", "active") } }
        tree[id] = buildJsonObject {
            put("id", id); put("type", "item"); put("name", name); put("price", price); put("status", "active"); put("categoryId", "shop")
        }
        profile + ("menu-items" to JsonObject(tree))
    }
    synchronized(objects) {
        val key = "${ownerKey()}/inventory/products.json"
        val products = (readJson(key)?.get("products") as? JsonObject).orEmpty()
        val entry = buildJsonObject { put("id", id); put("kind", "dish"); put("name", name); put("barcode", barcode) }
        writeJson(key, buildJsonObject { put("version", 1); put("products", JsonObject(products + (id to entry))) })
    }
}
