// Part of the backend stand-in (BackendStandIn.kt): the voice assistant's command service
// (`api.app.example` POST /voice/command, app.voice.VoiceBackend). The real service understands speech
// and free text; this one reads a few admin commands from the words of the typed or recognised text
// and answers a VoiceCommand the app applies, naming dishes of the menu that the request carries.
package host

import com.sun.net.httpserver.HttpExchange
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/** "add [dish] <name> [for] <price> [to|in <category>]". */
private val addDish = Regex("""add (?:dish |item )?(.+?) (?:for )?(\d+(?:[.,]\d+)?)(?: (?:to|in) (.+))?""", RegexOption.IGNORE_CASE)

/** "stop list <name>", "stop <name>" or "put <name> on the stop list". */
private val stopList = Regex("""(?:stop(?: ?list)? (.+)|put (.+) on (?:the )?stop ?list)""", RegexOption.IGNORE_CASE)

/** Answers POST /voice/command (a VoiceRequest with a signed-in user's ID token) with a VoiceCommand; false for other requests. */
internal fun BackendStandIn.routeVoice(exchange: HttpExchange, host: String?): Boolean {
    if (host != "api.app.example" || exchange.requestURI.path != "/voice/command") return false
    val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim().orEmpty()
    if (claim(token, "sub") == null || (claim(token, "exp")?.toLongOrNull() ?: 0L) <= System.currentTimeMillis() / 1000) {
        apiError(exchange, 401, "Unauthorized", "A valid ID token is required")
        return true
    }
    val request = jsonBody(exchange) ?: return true.also { apiError(exchange, 400, "Bad request", "POST a JSON object") }
    respondJson(exchange, voiceCommand(request["transcript"]?.text()?.trim().orEmpty(), request))
    return true
}

/** The command for [text] (empty: audio the service could not make out), against the request's menu. */
private fun BackendStandIn.voiceCommand(text: String, request: JsonObject): JsonObject {
    // Dishes as (id, name, category name) from the request's categories.
    val dishes = (request["categories"] as? JsonArray).orEmpty().flatMap { c ->
        val category = c as JsonObject
        (category["items"] as? JsonArray).orEmpty().map { d ->
            Triple((d as JsonObject)["id"]?.text().orEmpty(), d["name"]?.text().orEmpty(), category["name"]?.text())
        }
    }
    addDish.matchEntire(text)?.let { m ->
        val (name, price, category) = m.destructured
        return buildJsonObject {
            put("action", "add_item")
            put("itemName", name)
            put("newPrice", price.replace(',', '.').toDouble())
            if (category.isNotEmpty()) put("categoryName", category)
            put("confirmation", "Add $name for $price?")
        }
    }
    stopList.matchEntire(text)?.let { m ->
        val wanted = m.groupValues[1].ifEmpty { m.groupValues[2] }
        val found = dishes.filter { it.second.contains(wanted, ignoreCase = true) }
        return buildJsonObject {
            if (found.isEmpty()) {
                put("action", "clarify")
                put("answer", "There is no dish called $wanted.")
                return@buildJsonObject
            }
            put("action", "stop_list")
            put("newStatus", "stopped")
            if (found.size == 1) {
                put("itemId", found[0].first)
                put("itemName", found[0].second)
                put("confirmation", "Put ${found[0].second} on the stop list?")
            } else {
                put("itemName", wanted)
                put("confirmation", "Several dishes match \"$wanted\".")
                putJsonArray("candidates") {
                    for ((id, name, category) in found) addJsonObject {
                        put("itemId", id)
                        put("itemName", name)
                        category?.let { put("categoryName", it) }
                    }
                }
            }
        }
    }
    return buildJsonObject {
        put("action", "unknown")
        put("answer", if (text.isEmpty()) "Not understood." else "Sorry, I can't do \"$text\".")
    }
}
