// Stand-in for the backend's merge of the menu catalogue's signal files (the app writes each change as
// a new file next to the document it changes; the real backend folds it into that document): run
// after each S3 PUT (BackendStandIn.afterPut), it folds the signals of app.menu.MenuRepository into
// the documents its readers read back - userprofile.json "menu-items" (MenuLoader2: groups and items
// by id), "customMenus" (MenuLoadTask) and one menu-items/<id>.menu-item.json per dish (PeriodSyncTask).
// It also answers a dish photo's AI enhancement request (app.menu.ImageRepository.submitEnhancement)
// with the result file that ImageEnhanceFetch polls for: the uploaded photo re-encoded as a PNG.
package host

import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** "<millis>_<5 chars>.<document>.<action>.json", as app.adapters.KindTaggedHolder.writeSignalJson names a signal. */
private val signalName = Regex("""\d+_[0-9A-Z]{5}\.([\w-]+)\.(\w+)\.json""")

/** Folds the menu signal stored under [objectKey] ("bucket/key") into the user's menu documents. */
internal fun BackendStandIn.mergeMenuSignal(objectKey: String) {
    enhanceRequest.matchEntire(objectKey)?.let { return answerEnhancement(it.groupValues[1], it.groupValues[2], objectKey) }
    val parts = objectKey.split('/')
    if (parts.size < 4 || parts[1] != "users") return
    val match = signalName.matchEntire(parts.last()) ?: return
    val (document, action) = match.destructured
    val root = "${parts[0]}/users/${parts[2]}"
    val folder = parts.subList(3, parts.size - 1).joinToString("/")
    val signal = readJson(objectKey) ?: return
    synchronized(objects) {
        val profileKey = "$root/userprofile.json"
        val profile = LinkedHashMap(readJson(profileKey) ?: JsonObject(emptyMap()))
        val tree = LinkedHashMap((profile["menu-items"] as? JsonObject).orEmpty())
        val changedItems = mutableSetOf<String>()
        fun item(id: String?) = id?.let { tree[it] as? JsonObject }
        fun putItem(id: String, fields: Map<String, JsonElement>) {
            tree[id] = JsonObject(fields.filterValues { it != JsonNull } + ("id" to JsonPrimitive(id)) + ("type" to JsonPrimitive("item")))
            changedItems += id
        }
        when {
            folder == "signals/group-items" && document == "group-item" && action == "create" -> {
                val id = signal["categoryId"]?.text() ?: return
                tree[id] = JsonObject(signal.filterKeys { it in setOf("name", "nameTranslations", "sortOrder", "status", "createdAt") } +
                    ("id" to JsonPrimitive(id)) + ("type" to JsonPrimitive("group")))
            }
            folder == "menu-items" && document == "menu-item" -> {
                val itemId = signal["itemId"]?.text()
                when (signal["action"]?.text()) {
                    "create" -> {
                        val menuItem = signal["menuItem"] as? JsonObject ?: return
                        val id = menuItem["id"]?.text() ?: return
                        putItem(id, menuItem + ("categoryId" to (signal["categoryId"] ?: JsonNull)))
                    }
                    "fullUpdate" -> {
                        val menuItem = signal["menuItem"] as? JsonObject ?: return
                        val id = itemId ?: menuItem["id"]?.text() ?: return
                        val categoryId = signal["categoryId"] ?: item(id)?.get("categoryId") ?: JsonNull
                        putItem(id, menuItem + ("categoryId" to categoryId))
                    }
                    "moveToCategory" -> {
                        val existing = item(itemId) ?: return
                        putItem(itemId!!, existing + ("categoryId" to (signal["categoryId"] ?: JsonNull)))
                    }
                    null -> {
                        val existing = item(itemId) ?: return
                        putItem(itemId!!, existing + ((signal["updates"] as? JsonObject).orEmpty()))
                    }
                    else -> return
                }
            }
            folder.isEmpty() && document == "category" -> {
                val id = signal["categoryId"]?.text() ?: return
                val group = tree[id] as? JsonObject ?: return
                if (action == "delete") {
                    tree.remove(id)
                    tree.entries.removeAll { (itemId, node) ->
                        ((node as? JsonObject)?.get("categoryId")?.text() == id).also { if (it) objects.remove(itemKey(root, itemId)) }
                    }
                } else {
                    val fields = LinkedHashMap(group)
                    if (signal["updateName"]?.text() == "true") fields["name"] = signal["name"] ?: JsonNull
                    if (signal["updateNameTranslations"]?.text() == "true") fields["nameTranslations"] = signal["nameTranslations"] ?: JsonNull
                    signal["sortOrder"]?.let { fields["sortOrder"] = it }
                    if (signal["updateImageSettings"]?.text() == "true") {
                        val settings = signal["imageSettings"] as? JsonObject
                        fields["imageSettings"] = settings ?: JsonNull
                        val hasImage = settings?.get("originalPath")?.text() != null
                        fields["imageCount"] = JsonPrimitive(if (hasImage) 1 else 0)
                        fields["imageVersion"] = if (hasImage) signal["chainId"] ?: JsonNull else JsonNull
                    }
                    tree[id] = JsonObject(fields.filterValues { it != JsonNull })
                }
            }
            folder.isEmpty() && document == "menuitem" && action == "delete" -> {
                val id = signal["itemId"]?.text() ?: return
                tree.remove(id) ?: return
                objects.remove(itemKey(root, id))
            }
            folder.isEmpty() && document == "userprofile" && action == "update" -> {
                profile["customMenus"] = signal["customMenus"] ?: return
            }
            else -> return
        }
        profile["menu-items"] = JsonObject(tree)
        writeJson(profileKey, JsonObject(profile))
        for (id in changedItems) writeJson(itemKey(root, id), tree[id] as JsonObject)
    }
}

private fun itemKey(root: String, itemId: String) = "$root/menu-items/$itemId.menu-item.json"

/** "data.meni/users/<uid>/enhance-image/<item id>.enhance.json", as submitEnhancement stores a request. */
private val enhanceRequest = Regex("""data\.meni/users/([^/]+)/enhance-image/([^/]+)\.enhance\.json""")

/**
 * Writes the result of the enhancement request [requestKey] where ImageEnhanceFetch reads it
 * (`users/<uid>/enhance-image/<uid>/<item id>.enhance.result.json`): the request's source photo
 * (its sourcePath under the user's folder) re-encoded as a PNG data URL, or an error status when
 * that photo is not stored or is no image.
 */
private fun BackendStandIn.answerEnhancement(uid: String, itemId: String, requestKey: String) {
    val sourcePath = readJson(requestKey)?.get("sourcePath")?.text()
    val source = sourcePath?.let { objects["data.meni/users/$uid/${it.removePrefix("/")}"] }
    val image = source?.let { runCatching { ImageIO.read(it.bytes.inputStream()) }.getOrNull() }
    val png = image?.let { ByteArrayOutputStream().also { out -> ImageIO.write(it, "png", out) }.toByteArray() }
    writeJson("data.meni/users/$uid/enhance-image/$uid/$itemId.enhance.result.json", buildJsonObject {
        if (png == null) {
            put("status", "error")
            put("error", "No photo at ${sourcePath ?: "(none)"}")
        } else {
            put("status", "done")
            put("imageUrl", "data:image/png;base64," + Base64.getEncoder().encodeToString(png))
        }
    })
}
