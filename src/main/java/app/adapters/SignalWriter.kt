package app.adapters

import data.ApiService
import java.security.SecureRandom
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The app's write path out of the R8-merged KindTaggedHolder.kt, which stays off the build (it
 * merges some 80 library classes): kind 1 with the data facade as [value], whose
 * [writeSignalJson] uploads a change as a new "signal" file beside the file it changes.
 */
typealias KindTaggedHolder = SignalWriter

/** See [KindTaggedHolder]. */
class SignalWriter(
    val kind: Int,
    @JvmField var value: Any?,
) {
    /** Kind 23: a copy of [list] (CameraQuirks hands its device quirks over this way). */
    constructor(list: List<*>) : this(23, ArrayList(list))

    /** Kind 23: the quirk in the list whose class is exactly [cls], or null. */
    fun findInstanceOf(cls: Class<*>): Any? = (value as List<*>).firstOrNull { it?.javaClass == cls }

    /** The current UTC time as ISO-8601 text, for callers that ask the holder for it. */
    fun utcTimestamp(): String = OffsetDateTime.now(ZoneOffset.UTC).toString()

    /**
     * Uploads [payload] with a new chain id as a signal file next to [targetPath] in the
     * "data.meni" bucket and returns the path of that file. For "orders/list.json", action "save"
     * and signal id "1000_K3Z9Q" the file is "orders/1000_K3Z9Q.list.save.json".
     */
    suspend fun writeSignalJson(targetPath: String, action: String, payload: JsonObject): String {
        val suffix = buildString {
            repeat(5) { append(SIGNAL_ALPHABET[random.nextInt(SIGNAL_ALPHABET.length)]) }
        }
        val signalId = "${System.currentTimeMillis()}_$suffix"
        val slashIndex = targetPath.lastIndexOf('/')
        val folderPath = if (slashIndex >= 0) targetPath.substring(0, slashIndex) else ""
        val fileName = if (slashIndex >= 0) targetPath.substring(slashIndex + 1) else targetPath
        val signalFileName = Regex("\\.json$").replace(fileName, ".$action.json")
        var signalPath = "$signalId.$signalFileName"
        if (folderPath.isNotEmpty()) signalPath = "$folderPath/$signalPath"
        // The chain id is the millisecond part of the signal id; it replaces any in the payload.
        val chainId = JsonPrimitive(signalId.substringBefore('_'))
        val body = JsonObject(payload + ("chainId" to chainId)).toString()
        (value as ApiService).upload("data.meni", signalPath, body)
        return signalPath
    }

    companion object {
        private const val SIGNAL_ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        private val random = SecureRandom()

        /** The current UTC time as ISO-8601 text. */
        fun utcTimestamp(): String = OffsetDateTime.now(ZoneOffset.UTC).toString()
    }
}
