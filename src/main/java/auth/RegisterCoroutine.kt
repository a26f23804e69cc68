package auth

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import logging.LogSink

/**
 * Sends the registration request for an access code and turns the HTTP response into a RegisterResult.
 * A missing or blank pin is sent as "0000".
 */
fun registerCoroutine(code: String, pin: String?, password: String?, locale: String, api: AuthRepository): RegisterResult {
    // The code is normalised, so " ab12 " is sent and returned as "AB12".
    val trimmedCode = code.trim().uppercase()
    // Blank or null pins become "0000" in the request body only.
    val trimmedPin = pin?.trim()?.takeIf { it.isNotBlank() } ?: "0000"

    // The JSON builder escapes the values
    val rawJson = buildJsonObject {
        put("code", trimmedCode)
        put("pin", trimmedPin)
        // A null or blank password leaves the key out of the JSON entirely rather than sending an
        // empty string.
        if (password != null && password.isNotBlank()) {
            put("password", password)
        }
        put("locale", locale)
    }.toString()

    val requestBody = K9.c_2.c(rawJson, M9.c_2.a("application/json"))
    val builder = F4.z_2(1)
    builder.I("https://register.example/register")
    builder.A(requestBody)
    val request = J6.c_2(builder)

    // Unlike the request, the parsed result gets null for a missing pin, never "0000".
    val trimmedPinForReturn = pin?.trim()?.takeIf { it.isNotBlank() }
    // Network exceptions become RegisterError; a null exception message becomes "Network error".
    return runCatching {
        api.httpClient.a(request).e()
    }.fold(
        onSuccess = { response ->
            response.use {
                val statusCode = it.Q
                val successful = it.n0
                // A missing body is passed on as an empty string.
                val body = it.Z?.o()
                api.parseRegistration(statusCode, body ?: "", trimmedCode, trimmedPinForReturn, successful)
            }
        },
        onFailure = { e ->
            LogSink.tree.e()
            RegisterError(e.message ?: "Network error")
        }
    )
}
