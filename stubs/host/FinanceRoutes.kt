// Part of the backend stand-in (BackendStandIn.kt): the finance sync (`api.backend.example`
// /finance-sync) that builds the caller's SQLite finance database from the orders the stand-in holds
// (OrderRoutes.kt), as app.menu.FileStore reads it back, with Android's SQLite (Robolectric's).
package host

import android.database.sqlite.SQLiteDatabase
import com.sun.net.httpserver.HttpExchange
import java.io.File
import java.time.Instant
import java.time.ZoneId
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.put

private val orderFile = Regex("""orders\.example/[^/]+/[^/]+\.order\.json""")

/**
 * One `when` branch of route(): POST /finance-sync with the caller's ID token as Bearer (401
 * otherwise) writes `db.storage.example/users/{uid}/finance/finance.db` from the order files of the
 * caller's locations. Else false.
 */
internal fun BackendStandIn.routeFinance(exchange: HttpExchange, host: String?): Boolean {
    if (host != "api.backend.example" || exchange.requestURI.path != "/finance-sync") return false
    syncFromOrders(exchange) { uid, orders ->
        "db.storage.example/users/$uid/finance/finance.db" to BackendStandIn.StoredObject(financeDb(orders), "application/x-sqlite3")
    }
    return true
}

/**
 * A sync request of the caller (the ID token as Bearer, 401 otherwise): stores what [build] makes of
 * the caller's id and the order files of their locations, under the key it gives, and answers how
 * many orders it read.
 */
internal fun BackendStandIn.syncFromOrders(
    exchange: HttpExchange,
    build: (String, List<JsonObject>) -> Pair<String, BackendStandIn.StoredObject>,
) {
    val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim().orEmpty()
    val uid = claim(token, "custom:ownerId") ?: claim(token, "sub")
        ?: return apiError(exchange, 401, "Unauthorized", "A valid ID token is required")
    val locations = (readJson("data.meni/users/$uid/userprofile.json")?.get("locations") as? JsonObject)?.keys.orEmpty()
    val orders = objects.keys.filter { orderFile.matches(it) }.mapNotNull { readJson(it) }
        .filter { it["locationId"]?.text() in locations }
    val (key, stored) = build(uid, orders)
    objects[key] = stored
    respond(exchange, 200, "application/json", buildJsonObject { put("orders", orders.size) }.toString().toByteArray())
}

/** The bytes of a new SQLite database that [fill] writes. */
internal fun sqliteBytes(fill: (SQLiteDatabase) -> Unit): ByteArray {
    val file = File.createTempFile("sync", ".db").apply { delete() }
    val db = SQLiteDatabase.openOrCreateDatabase(file, null)
    try {
        fill(db)
    } finally {
        db.close()
    }
    return file.readBytes().also { file.delete() }
}

/**
 * The finance database of [orders]: tables orders, order_items and purchases (none kept here). An
 * order's day, hour and weekday are those of its creation in this machine's zone; its total counts
 * the lines not cancelled, its gross total all of them.
 */
private fun BackendStandIn.financeDb(orders: List<JsonObject>): ByteArray = sqliteBytes { db ->
    db.execSQL("CREATE TABLE orders (order_id TEXT, location_id TEXT, date TEXT, hour INTEGER, dow INTEGER, cancelled INTEGER, order_type TEXT, source TEXT, payment TEXT, total REAL, gross_total REAL, delivery_fee REAL, tip REAL)")
    db.execSQL("CREATE TABLE order_items (order_id TEXT, item_id TEXT, name TEXT, qty REAL, total REAL)")
    db.execSQL("CREATE TABLE purchases (doc_id TEXT, location_id TEXT, date TEXT, total REAL)")
    for (order in orders) {
        val id = order["orderId"]?.text().orEmpty()
        val at = runCatching { Instant.parse(order["createdAt"]?.text()) }.getOrDefault(Instant.now()).atZone(ZoneId.systemDefault())
        val lines = (order["items"] as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }
        val sum = { all: List<JsonObject> -> all.sumOf { it.number("totalPrice") } }
        db.execSQL(
            "INSERT INTO orders VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>(
                id, order["locationId"]?.text(), at.toLocalDate().toString(), at.hour, at.dayOfWeek.value,
                if (order["status"]?.text() == "cancelled") 1 else 0,
                order["orderType"]?.text().orEmpty().replace('_', '-'), order["source"]?.text().orEmpty(),
                order["paymentMethod"]?.text().orEmpty(),
                sum(lines.filter { it["workflowStatus"]?.text() != "cancelled" }), sum(lines),
                order.number("deliveryFee"), order.number("tip"),
            ),
        )
        for (line in lines) {
            if (line["workflowStatus"]?.text() == "cancelled") continue
            db.execSQL(
                "INSERT INTO order_items VALUES (?, ?, ?, ?, ?)",
                arrayOf<Any?>(id, line["itemId"]?.text(), line["itemName"]?.text(), line.number("quantity"), line.number("totalPrice")),
            )
        }
    }
}

/** The number in field [name]; 0 when it holds none. */
internal fun JsonObject.number(name: String): Double = (this[name] as? JsonPrimitive)?.doubleOrNull ?: 0.0

private fun JsonArray?.orEmpty(): List<kotlinx.serialization.json.JsonElement> = this ?: emptyList()
