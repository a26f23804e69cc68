// Part of the backend stand-in (BackendStandIn.kt): the admin API's payment-provider connections
// (app.menu.AdminRepository connectPayments and disconnectPayments).
package host

import com.sun.net.httpserver.HttpExchange
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/**
 * POST `api.service.example/admin/payments/connect` {userId, locationId, provider, mode, fields}, with
 * the owner's ID token: the location's `settings.payments.providers.{provider}` becomes {enabled, mode,
 * keys}, each key masked to its last four characters (the secrets stay with the backend, in
 * [BackendStandIn.paymentSecrets]), in its profile.location.json and in its entry of the owner's
 * userprofile.json. `/disconnect` {userId, locationId, provider} removes the provider. A field left
 * empty is refused (400), as is a location the owner doesn't have (404).
 */
internal fun BackendStandIn.routePayments(exchange: HttpExchange, host: String?): Boolean {
    val action = exchange.requestURI.path.removePrefix("/admin/payments/")
    if (host != "api.service.example" || action !in setOf("connect", "disconnect")) return false
    val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim().orEmpty()
    val body = jsonBody(exchange)
    val uid = body?.get("userId")?.text().orEmpty()
    if (idTokens[token] == null || claim(token, "sub") != uid) {
        apiError(exchange, 401, "Unauthorized", "The owner's ID token is required")
        return true
    }
    val locationId = body?.get("locationId")?.text().orEmpty()
    val provider = body?.get("provider")?.text().orEmpty()
    val locationKey = "data.meni/users/$uid/locations/$locationId/profile.location.json"
    val location = readJson(locationKey)
    if (location == null || provider.isEmpty()) {
        apiError(exchange, 404, "Not found", "No such location or provider")
        return true
    }
    val fields = (body?.get("fields") as? JsonObject).orEmpty().mapValues { it.value.text().orEmpty() }
    if (action == "connect" && (fields.isEmpty() || fields.values.any { it.isBlank() })) {
        apiError(exchange, 400, "Bad request", "Every credential is required")
        return true
    }
    val settings = location["settings"] as? JsonObject ?: JsonObject(emptyMap())
    val payments = settings["payments"] as? JsonObject ?: JsonObject(emptyMap())
    val providers = (payments["providers"] as? JsonObject).orEmpty() - provider
    val changed = if (action == "connect") {
        paymentSecrets["$locationId/$provider"] = fields
        providers + (provider to buildJsonObject {
            put("enabled", true)
            put("mode", body?.get("mode")?.text() ?: "test")
            putJsonObject("keys") { fields.forEach { (key, value) -> put(key, "••••" + value.takeLast(4)) } }
        })
    } else {
        paymentSecrets.remove("$locationId/$provider")
        providers
    }
    val patch = JsonObject(mapOf("settings" to JsonObject(settings + ("payments" to JsonObject(payments + ("providers" to JsonObject(changed)))))))
    writeJson(locationKey, JsonObject(location + patch))
    val profileKey = "data.meni/users/$uid/userprofile.json"
    val profile = readJson(profileKey) ?: JsonObject(emptyMap())
    val locations = profile["locations"] as? JsonObject ?: JsonObject(emptyMap())
    val entry = locations[locationId] as? JsonObject ?: JsonObject(emptyMap())
    writeJson(profileKey, JsonObject(profile + ("locations" to JsonObject(locations + (locationId to JsonObject(entry + patch))))))
    respondJson(exchange, buildJsonObject { put("ok", true) })
    return true
}
