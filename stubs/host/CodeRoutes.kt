// Part of the backend stand-in (BackendStandIn.kt): the promo/QR/client codes that the app keeps in
// users/{uid}/codes.json through change files (app.menu.UserRepository), and the code check.
package host

import com.sun.net.httpserver.HttpExchange
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private val codeChange = Regex("""data\.meni/users/([^/]+)/\d+-[0-9a-z]{7}\.codes\.json""")

/**
 * A change file (`users/{uid}/{changeId}.codes.json`: {changes: {code: entry}, deletions: [code]})
 * is applied to the owner's `codes.json`: each changed entry's fields over the stored ones, each
 * deleted code removed.
 */
internal fun BackendStandIn.mergeCodeChanges(objectKey: String) {
    val uid = codeChange.matchEntire(objectKey)?.groupValues?.get(1) ?: return
    val change = readJson(objectKey) ?: return
    val codesKey = "data.meni/users/$uid/codes.json"
    val codes = LinkedHashMap(readJson(codesKey) ?: JsonObject(emptyMap()))
    (change["changes"] as? JsonObject)?.forEach { (code, entry) ->
        val fields = entry as? JsonObject ?: return@forEach
        codes[code] = JsonObject((codes[code] as? JsonObject ?: JsonObject(emptyMap())) + fields)
    }
    (change["deletions"] as? JsonArray)?.forEach { codes.remove(it.text()) }
    writeJson(codesKey, JsonObject(codes))
}

/** GET /check-code?code=X: whether any owner's codes.json holds the code. */
internal fun BackendStandIn.checkCode(exchange: HttpExchange) {
    val code = exchange.requestURI.query.orEmpty().split('&')
        .firstOrNull { it.startsWith("code=") }?.substringAfter('=').orEmpty()
    val exists = objects.keys.filter { it.startsWith("data.meni/users/") && it.endsWith("/codes.json") }
        .any { readJson(it)?.containsKey(code) == true }
    respond(exchange, 200, "application/json", buildJsonObject { put("exists", exists) }.toString().toByteArray())
}
