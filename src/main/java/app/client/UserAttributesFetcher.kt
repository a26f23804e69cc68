/*
 * Fetches the user's attributes with GetUser, sending the access token in the request body, and
 * flattens them into a name-to-value map.
 */
package app.client

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

internal class UserAttributesFetcher(
    private val client: CognitoClient,
    private val accessToken: String
) {
    suspend fun fetch(): Map<String, String> {
        val body = buildJsonObject {
            put("AccessToken", accessToken)
        }
        return client.sendIdentityProviderRequest("GetUser", body).use { response ->
            if (!response.isSuccessful) AmzJsonResponses.throwServiceError(response)
            val rb = AmzJsonResponses.parseResponse(response)
            // A missing or non-array UserAttributes gives an empty map; if a name repeats,
            // associate keeps its last value.
            val attrs = rb["UserAttributes"] as? JsonArray ?: JsonArray(emptyList())
            attrs.associate { item ->
                val o = item.jsonObject
                o["Name"]!!.jsonPrimitive.content to o["Value"]!!.jsonPrimitive.content
            }
        }
    }
}
