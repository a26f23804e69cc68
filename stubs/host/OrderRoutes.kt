// Part of the backend stand-in (BackendStandIn.kt): what the orders backend does with the order
// request files that the app writes (app.net.http.fetchOrderFile), the public reads of the order
// files, and the realtime socket `wss://ws.orders.example?token=` (app.orders.RealtimeClient).
package host

import com.sun.net.httpserver.HttpExchange
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

private val orderRequest = Regex("""orders\.example/([^/]+)/([^/]+)\.order\.(create|update)\.json""")
private val profileKey = Regex("""data\.meni/users/([^/]+)/userprofile\.json""")

/** Stand-ins whose order writes are refused (403, which the S3 client does not retry). */
private val refusing = Collections.newSetFromMap(ConcurrentHashMap<BackendStandIn, Boolean>())

/** Refuses ([down] true) or accepts again the order request files the app writes. */
fun BackendStandIn.ordersDown(down: Boolean) {
    if (down) refusing += this else refusing -= this
}

/**
 * One `when` branch of route(): the realtime socket's handshake (sent on to [OrderSockets] by a
 * redirect, which OkHttp follows with the upgrade headers), a refused order write while
 * [ordersDown], and an unsigned GET of an order file (the bucket is public). Else false.
 */
internal fun BackendStandIn.routeOrders(exchange: HttpExchange, host: String?): Boolean {
    val path = exchange.requestURI.path
    when {
        host == "ws.orders.example" -> {
            exchange.responseHeaders.set("Location", OrderSockets.url(this) + "?" + exchange.requestURI.rawQuery.orEmpty())
            respond(exchange, 307, null, ByteArray(0))
        }
        host?.startsWith("s3.") == true && path.startsWith("/orders.example/") && this in refusing &&
            exchange.requestMethod == "PUT" ->
            apiError(exchange, 403, "AccessDenied", "The orders backend refuses the write")
        host?.startsWith("s3.") == true && path.startsWith("/orders.example/") && path.endsWith(".order.json") &&
            exchange.requestMethod == "GET" && exchange.requestHeaders.getFirst("Authorization") == null -> {
            val stored = objects[path.removePrefix("/")] ?: return false.also { apiError(exchange, 404, "NoSuchKey", path) }
            respond(exchange, 200, "application/json", stored.bytes)
        }
        else -> return false
    }
    return true
}

/**
 * An order request file (`orders.example/{PREFIX}/{ID}.order.{create|update}.json`) is applied to
 * the order file `{PREFIX}/{ID}.order.json` and to the entry `{ID}` of the owner's order index
 * `data.meni/users/{owner}/orders.user.json` (the owner is the one whose userprofile.json lists a
 * location with that id or storage prefix), then pushed to the owner's realtime sockets.
 * A create stores the payload with an order number (the owner's orders + 1); an update of a stored
 * order merges `itemChanges` into the lines by lineId, `waiterCall` into the order's waiter call,
 * and the other fields as sent (an update of an unknown order changes nothing).
 */
internal fun BackendStandIn.applyOrderRequest(objectKey: String) {
    val (prefix, orderId, action) = orderRequest.matchEntire(objectKey)?.destructured ?: return
    val request = readJson(objectKey) ?: return
    applyOrder(prefix, orderId, action, request)
}

private fun BackendStandIn.applyOrder(prefix: String, orderId: String, action: String, request: JsonObject): JsonObject? {
    val (owner, locationId) = locationOwner(prefix) ?: return null
    val fileKey = "orders.example/${prefix.uppercase()}/${orderId.uppercase()}.order.json"
    val indexKey = "data.meni/users/$owner/orders.user.json"
    val index = readJson(indexKey) ?: JsonObject(emptyMap())
    val now = Instant.now().toString()
    val before = readJson(fileKey)
    if (action != "create" && before == null) return null
    val order = if (action == "create" || before == null) {
        JsonObject(request + mapOf(
            "orderId" to JsonPrimitive(orderId),
            "locationId" to JsonPrimitive(locationId),
            "orderNumber" to JsonPrimitive(index.size + 1),
            "createdAt" to (request["createdAt"] ?: JsonPrimitive(now)),
            "updatedAt" to JsonPrimitive(now),
        ))
    } else {
        val changes = (request["itemChanges"] as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }
            .associateBy { it["lineId"]?.text() }
        val items = (before["items"] as? JsonArray).orEmpty().map { line ->
            val change = changes[(line as? JsonObject)?.get("lineId")?.text()] ?: return@map line
            JsonObject(line.jsonObjectOrEmpty() + change)
        }
        val call = request["waiterCall"] as? JsonObject
        JsonObject(before + (request - "itemChanges" - "waiterCall") + listOfNotNull(
            "items" to JsonArray(items),
            "updatedAt" to JsonPrimitive(now),
            call?.let { "waiterCall" to JsonObject((before["waiterCall"] as? JsonObject).jsonObjectOrEmpty() + it) },
        ))
    }
    writeJson(fileKey, order)
    val lines = (order["items"] as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }
    writeJson(indexKey, JsonObject(index + (orderId to buildJsonObject {
        put("locationId", locationId)
        put("orderNumber", order["orderNumber"]?.text())
        put("status", order["status"]?.text() ?: "new")
        put("totalPrice", lines.sumOf { (it["totalPrice"] as? JsonPrimitive)?.doubleOrNull ?: 0.0 })
        put("itemIds", JsonArray(lines.map { line ->
            buildJsonObject { put("itemId", line["itemId"] ?: JsonPrimitive("")); put("quantity", line["quantity"] ?: JsonPrimitive(1)) }
        }))
        put("sessionStart", order["createdAt"] ?: JsonPrimitive(now))
        put("updatedAt", now)
        put("orderType", order["orderType"] ?: JsonNull)
        put("waiterCallActive", (order["waiterCall"] as? JsonObject)?.get("active") ?: JsonPrimitive(false))
    })))
    OrderSockets.push(this, owner, buildJsonObject {
        put("type", "order:update")
        putJsonObject("payload") {
            put("orderId", orderId)
            put("locationId", locationId)
            put("items", buildJsonArray {
                lines.forEach { line -> add(JsonObject(line.filterKeys { it in setOf("lineId", "itemId", "itemName", "workflowStatus") })) }
            })
            order["waiterCall"]?.let { put("waiterCall", it) }
        }
    }.toString())
    return order
}

/**
 * Setup call: a guest's order at location [locationId] (an id or a name) of one line, [quantity] × [itemName], as
 * the backend would take it from a guest's phone; the app hears of it over the realtime socket.
 * Gives the order id.
 */
fun BackendStandIn.createOrder(locationId: String, itemName: String, quantity: Double = 1.0, price: Double = 10.0): String {
    val orderId = UUID.randomUUID().toString().replace("-", "").take(12).uppercase()
    val now = Instant.now().toString()
    applyOrder(locationOwner(locationId)?.second ?: locationId, orderId, "create", buildJsonObject {
        put("items", buildJsonArray {
            add(buildJsonObject {
                put("lineId", "L1"); put("itemId", itemName.lowercase().replace(' ', '-')); put("itemName", itemName)
                put("quantity", quantity); put("itemPrice", price); put("totalPrice", price * quantity); put("workflowStatus", "new")
            })
        })
        put("createdAt", now); put("placedAt", now); put("status", "new"); put("orderType", "dine_in"); put("createdVia", "guest")
    }) ?: error("no location $locationId in any userprofile.json")
    return orderId
}

/** Setup call: the guest of order [orderId] calls the waiter (pushed like any update). */
fun BackendStandIn.callWaiter(orderId: String) {
    val file = objects.keys.firstOrNull { it.startsWith("orders.example/") && it.endsWith("/${orderId.uppercase()}.order.json") }
        ?: error("no order $orderId")
    applyOrder(file.split('/')[1], orderId, "update", buildJsonObject {
        putJsonObject("waiterCall") { put("active", true); put("timestamp", Instant.now().toString()) }
    })
}

/** How many realtime sockets of the app are open at this stand-in. */
fun BackendStandIn.openSockets(): Int = OrderSockets.count(this)

/** The owner (user id of the userprofile.json) and id of the location whose id, storage prefix or name is [prefix]. */
internal fun BackendStandIn.locationOwner(prefix: String): Pair<String, String>? {
    for (key in objects.keys) {
        val owner = profileKey.matchEntire(key)?.groupValues?.get(1) ?: continue
        val locations = readJson(key)?.get("locations") as? JsonObject ?: continue
        for ((id, entry) in locations) {
            val storage = ((entry as? JsonObject)?.get("s3Prefix"))?.text()
            val name = ((entry as? JsonObject)?.get("name"))?.text()
            if (id.equals(prefix, ignoreCase = true) || storage.equals(prefix, ignoreCase = true) || name == prefix) return owner to id
        }
    }
    return null
}

private fun JsonArray?.orEmpty(): List<JsonElement> = this ?: emptyList()
private fun JsonElement?.jsonObjectOrEmpty(): Map<String, JsonElement> = (this as? JsonObject) ?: emptyMap()

/**
 * The realtime socket server (one for the process, on 127.0.0.1): a connection belongs to the
 * stand-in named in its path and to the owner of its ID token (`custom:ownerId`, else `sub`);
 * a connection without a token is closed with 1008.
 */
internal object OrderSockets {
    private class Client(val backend: BackendStandIn, val owner: String)

    private val clients = ConcurrentHashMap<WebSocket, Client>()
    private val backends = ConcurrentHashMap<Int, BackendStandIn>()
    private val started = CountDownLatch(1)

    private val server: WebSocketServer by lazy {
        object : WebSocketServer(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)) {
            override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
                val descriptor = handshake.resourceDescriptor
                val backend = backends[descriptor.substringAfter("/b").substringBefore('?').toIntOrNull()]
                val token = descriptor.substringAfter("token=", "").substringBefore('&')
                val owner = backend?.let { it.claim(token, "custom:ownerId") ?: it.claim(token, "sub") }
                val exp = backend?.claim(token, "exp")?.toLongOrNull() ?: 0L
                if (backend == null || owner == null || System.currentTimeMillis() / 1000 >= exp) {
                    conn.close(1008, "Unauthorized")
                } else {
                    clients[conn] = Client(backend, owner)
                }
            }
            override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) { clients.remove(conn) }
            override fun onMessage(conn: WebSocket, message: String) = Unit
            override fun onError(conn: WebSocket?, ex: Exception) = Unit
            override fun onStart() = started.countDown()
        }.apply { isDaemon = true; isReuseAddr = true; start(); started.await() }
    }

    /** The socket URL for [backend]'s connections. */
    fun url(backend: BackendStandIn): String {
        val port = java.net.URI(backend.url).port
        backends[port] = backend
        return "http://127.0.0.1:${server.port}/b$port"
    }

    fun count(backend: BackendStandIn): Int = clients.values.count { it.backend === backend }

    /** Sends [frame] to each open socket of [owner] at [backend]. */
    fun push(backend: BackendStandIn, owner: String, frame: String) {
        clients.forEach { (conn, client) -> if (client.backend === backend && client.owner == owner && conn.isOpen) conn.send(frame) }
    }
}
