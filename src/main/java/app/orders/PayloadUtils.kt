package app.orders

import kotlinx.serialization.json.JsonObject

/** Naming and encoding of the request files the app drops into the public storage bucket. */
object PayloadUtils {
    /**
     * The key of the file that asks for [action] on [path]: the action goes before the trailing
     * ".json" ("A1B2/RV123.rsv.json" with "create" gives "A1B2/RV123.rsv.create.json"); a path
     * without ".json" gets ".[action]" appended.
     */
    fun actionKey(path: String, action: String): String =
        if (path.endsWith(".json")) path.removeSuffix(".json") + ".$action.json" else "$path.$action"

    /** The file body: the payload as compact JSON text. */
    fun encode(payload: JsonObject): String = payload.toString()
}
