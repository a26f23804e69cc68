// Part of the backend stand-in (BackendStandIn.kt): the customer sync (`api.sample.example`
// /customers-sync) that builds the caller's gzipped SQLite customer database from the guests named on
// the orders it holds (OrderRoutes.kt), as app.remote.TaggedHolder.loadCustomers reads it, with
// Android's SQLite (Robolectric's).
package host

import com.sun.net.httpserver.HttpExchange
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private val orderFile = Regex("""orders\.example/[^/]+/[^/]+\.order\.json""")

/**
 * One `when` branch of route(): POST /customers-sync with the caller's ID token as Bearer (401
 * otherwise) writes `db.storage.example/users/{uid}/customers/customers.db` (gzip) with one customer
 * per phone named on the orders of the caller's locations. Else false.
 */
internal fun BackendStandIn.routeCustomers(exchange: HttpExchange, host: String?): Boolean {
    if (host != "api.sample.example" || exchange.requestURI.path != "/customers-sync") return false
    syncFromOrders(exchange) { uid, orders ->
        val guests = orders.filter { (it["customer"] as? JsonObject)?.get("phone")?.text() != null }
        val gzip = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(customersDb(guests)) } }
        "db.storage.example/users/$uid/customers/customers.db" to BackendStandIn.StoredObject(gzip.toByteArray(), "application/gzip")
    }
    return true
}

/**
 * The customer database of [orders] (each naming its guest): tables customer and alias (kind
 * 'phone', key "phone:<number>"). A guest's orders count as completed when paid or completed, as
 * cancelled when cancelled or rejected; what they spent is the sum of their orders not cancelled.
 */
private fun BackendStandIn.customersDb(orders: List<JsonObject>): ByteArray = sqliteBytes { db ->
    db.execSQL("CREATE TABLE customer (customer_id TEXT, display_name TEXT, completed_count INTEGER, total_count INTEGER, cancelled_count INTEGER, lifetime_spent REAL, last_order_at TEXT)")
    db.execSQL("CREATE TABLE alias (customer_id TEXT, kind TEXT, alias_key TEXT)")
    for ((phone, guestOrders) in orders.groupBy { (it["customer"] as JsonObject)["phone"]?.text()!! }) {
        val status = guestOrders.map { it["status"]?.text() }
        val cancelled = status.count { it == "cancelled" || it == "rejected" }
        val spent = guestOrders.filter { it["status"]?.text() != "cancelled" && it["status"]?.text() != "rejected" }
            .sumOf { order -> (order["items"] as? JsonArray ?: JsonArray(emptyList())).sumOf { (it as? JsonObject)?.number("totalPrice") ?: 0.0 } }
        val name = guestOrders.firstNotNullOfOrNull { (it["customer"] as JsonObject)["name"]?.text() }
        val id = "c-" + phone.filter { it.isDigit() }
        db.execSQL(
            "INSERT INTO customer VALUES (?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>(id, name, status.count { it == "paid" || it == "completed" }, guestOrders.size, cancelled, spent,
                guestOrders.mapNotNull { it["createdAt"]?.text() }.maxOrNull()),
        )
        db.execSQL("INSERT INTO alias VALUES (?, 'phone', ?)", arrayOf<Any?>(id, "phone:$phone"))
    }
}

/** Setup call: the guest of order [orderId] left their [name] and [phone] with it. */
fun BackendStandIn.setOrderGuest(orderId: String, name: String, phone: String) {
    val key = objects.keys.firstOrNull { orderFile.matches(it) && it.endsWith("/${orderId.uppercase()}.order.json") }
        ?: error("no order $orderId")
    writeJson(key, JsonObject(readJson(key)!! + ("customer" to buildJsonObject { put("name", name); put("phone", phone) })))
}
