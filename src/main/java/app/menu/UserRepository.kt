/*
 * Saves client-code changes as JSON uploads under the signed-in user's folder, issues
 * four-character codes, and rebuilds the client list from index and location JSON. saveChanges and
 * generateUniqueCode draw on one shared SecureRandom. generateUniqueCode relies on codeExists,
 * which treats any failed lookup as a taken code. loadClients only parses its inputs, reading
 * typed fields through the two private JsonObject readers.
 */
package app.menu

import app.analytics.screen.JsonBuilderHelpers
import app.analytics.screen.JsonFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.OffsetDateTime
import java.time.ZoneOffset

class UserRepository(val api: ApiService) {
    /**
     * One strict-config instance both encodes uploads and parses remote replies and stored
     * indexes.
     */
    private val json = JsonFactory.create(JsonConfigLambda.strictJsonConfig)
    private val random = SecureRandom()

    suspend fun saveChanges(changes: JsonObject, deletions: List<String>): String {
        val timestamp = System.currentTimeMillis()
        val chars = "0123456789abcdefghijklmnopqrstuvwxyz"
        val rand7 = (0 until 7).map { chars[random.nextInt(chars.length)] }.joinToString("")
        // The id is the millisecond clock, a hyphen and seven random lowercase base-36 characters,
        // so two saves in the same millisecond still get different ids.
        val changeId = "$timestamp-$rand7"

        val uid = api.auth.getUserSub()
        // The change id also names the file, so each save targets its own path.
        val filePath = "users/$uid/$changeId.codes.json"
        val updatedAt = OffsetDateTime.now(ZoneOffset.UTC).toString()

        val payload = buildJsonObject {
            put("changes", changes)
            put("changeIds", JsonArray(listOf(JsonPrimitive(changeId))))

            JsonBuilderHelpers.putLong(this, "timestamp", timestamp)
            JsonBuilderHelpers.putString(this, "updatedAt", updatedAt)

            // An empty deletions list leaves the key out entirely.
            if (deletions.isNotEmpty()) {
                put("deletions", JsonArray(deletions.map { JsonPrimitive(it) }))
            }
        }

        val content = json.encodeToString(JsonObject.serializer(), payload)
        api.uploadFile("data.meni", filePath, content)
        return filePath
    }

    suspend fun codeExists(code: String): Boolean {
        return try {
            val response = withContext(Dispatchers.IO) {
                api.httpGet("https://api.service.example/check-code?code=$code")
            }

            // Only a JSON object whose exists field is the boolean true counts as taken. A missing
            // field or a reply that isn't an object means the code is free.
            val responseJson = json.parseToJsonElement(response) as? JsonObject
            val existsElement = responseJson?.get("exists")
            existsElement != null && existsElement.jsonPrimitive.booleanOrNull == true
        } catch (e: Throwable) {
            // Unchecked is not free: the caller tries another code.
            true
        }
    }

    suspend fun generateUniqueCode(name: String, existingCodes: Set<String>): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ"

        // There are at most ten attempts. Each hashes the name, the clock, 16 random hex
        // characters and the attempt index, so no two attempts share an input.
        for (i in 0 until 10) {
            val randomBytes = ByteArray(8)
            random.nextBytes(randomBytes)
            val randomHex = randomBytes.joinToString("") { "%02x".format(it) }

            val input = "$name-${System.currentTimeMillis()}-$randomHex-$i"
            val hashBytes = digest.digest(input.encodeToByteArray())

            // Each of the first two hash bytes yields two base-36 characters
            val base36 = StringBuilder()
            val bytesToUse = hashBytes.copyOf(2)

            for (b in bytesToUse) {
                // For example, byte 0xC8 is 200, which gives chars[200 % 36] = 'K' and then
                // chars[(200 / 36) % 36] = '5'.
                val unsignedByte = b.toInt() and 255
                base36.append(chars[unsignedByte % 36])
                base36.append(chars[(unsignedByte / 36) % 36])
            }

            var code = base36.toString().take(4)
            while (code.length < 4) {
                code += chars[random.nextInt(chars.length)]
            }

            // A code is accepted only if it is absent from the caller's set and the remote check
            // does not report it as existing.
            if (code !in existingCodes && !codeExists(code)) {
                return code
            }
        }
        // No free code found after all attempts: fall back to a purely random one
        return (0 until 4).map { chars[random.nextInt(chars.length)] }.joinToString("")
    }

    fun loadClients(clientsJson: String?, locationsJson: String?): List<ItemGroup> {
        // Missing or unparsable client JSON, or a root that isn't an object, gives an empty list.
        // Bad location JSON only leaves location names null.
        if (clientsJson == null) return emptyList()

        val indexRoot = try { json.parseToJsonElement(clientsJson) as? JsonObject } catch (e: Throwable) { null } ?: return emptyList()

        val locJson = if (locationsJson != null) {
            try {
                val root = json.parseToJsonElement(locationsJson) as? JsonObject
                root?.get("locations") as? JsonObject
            } catch (e: Throwable) { null }
        } else null

        val result = mutableListOf<ItemGroup>()

        // Each root key is a client code. Entries that aren't objects, or whose type isn't the
        // string Client, are skipped.
        indexRoot.forEach { (code, value) ->
            val objVal = value as? JsonObject ?: return@forEach
            if (objVal.getString("type") != "Client") return@forEach

            val locId = objVal.getString("locationId") ?: ""
            val locInfo = locJson?.get(locId) as? JsonObject
            val locName = locInfo?.getString("name")

            val sel = objVal["menuSelection"] as? JsonObject
            // A client has a menu if customMenuId is a non-blank string. Otherwise it has one if
            // categoryIds and dishIds hold at least one entry between them; for example, 0
            // categories and 2 dishes gives true.
            val hasMenu = if (sel != null) {
                val mid = sel.getString("customMenuId")
                if (!(mid == null || mid.isBlank())) {
                    true
                } else {
                    val cats = (sel["categoryIds"] as? JsonArray)?.size ?: 0
                    val dishes = (sel["dishIds"] as? JsonArray)?.size ?: 0
                    (cats + dishes) > 0
                }
            } else false

            // The fee value is parsed from the primitive's text, so both 2.5 and "2.5" read as
            // 2.5. showCallButton comes from isActive and defaults to true.
            result.add(
                ItemGroup(
                    code = code,
                    name = objVal.getString("name") ?: code,
                    locationId = locId,
                    locationName = locName,
                    createdAt = objVal.getString("createdAt"),
                    sortOrder = (objVal["sortOrder"] as? JsonPrimitive)?.intOrNull,
                    serviceFeeEnabled = objVal.getBoolean("serviceFeeEnabled") ?: false,
                    serviceFeeValue = (objVal["serviceFeeValue"] as? JsonPrimitive)?.content?.toDoubleOrNull() ?: 0.0,
                    serviceFeeType = objVal.getString("serviceFeeType") ?: "fixed",
                    menuLanguagesEnabled = objVal.getBoolean("menuLanguagesEnabled") ?: false,
                    hasMenu = hasMenu,
                    deliveryConfigOverride = objVal["deliveryConfigOverride"] is JsonObject,
                    showCallButton = objVal.getBoolean("isActive") ?: true,
                    usageCount = (objVal["usageCount"] as? JsonPrimitive)?.intOrNull ?: 0,
                    raw = objVal
                )
            )
        }

        return result.sortedWith(SortComparator())
    }

    private fun JsonObject.getString(key: String): String? {
        // Only string primitives count, so a number, a boolean or JSON null under the key returns
        // null.
        return (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
    }

    private fun JsonObject.getBoolean(key: String): Boolean? {
        return (this[key] as? JsonPrimitive)?.booleanOrNull
    }

    companion object {
        /** [repository]'s [saveChanges], in the form ClientRecordSaver calls it (and ItemsContinuation, as a static). */
        @JvmStatic
        suspend fun saveChanges(repository: UserRepository, changes: JsonObject, deletions: List<String>): String =
            repository.saveChanges(changes, deletions)
    }
}
