package app.menu

import kotlinx.serialization.json.JsonObject

/** The signed-in user's token for a bearer-authorized request: the session's id token. */
internal suspend fun ApiService.fetchAuthToken(): String? = idToken()

/** [ImageRepository.sendAuthorized] with the token named as the label icon request names it. */
internal fun ImageRepository.sendAuthorized(url: String, body: JsonObject, bearerToken: String?): JsonObject? =
    sendAuthorized(url, body, authToken = bearerToken)
