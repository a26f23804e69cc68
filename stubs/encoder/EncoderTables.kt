// Stand-in for ZXing's Encoder tables (the alphanumeric code table, the Shift_JIS double-byte Kanji test), for app.support.Coordinator.
package encoder

object EncoderTables {
    @JvmField
    val alphanumericTable = IntArray(96) { -1 }.also { table ->
        "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:".forEachIndexed { code, c -> table[c.code] = code }
    }

    @JvmStatic
    fun isKanji(content: String): Boolean {
        val bytes = try { content.toByteArray(charset("Shift_JIS")) } catch (e: Exception) { return false }
        if (bytes.size % 2 != 0) return false
        for (i in bytes.indices step 2) {
            val byte1 = bytes[i].toInt() and 0xff
            if ((byte1 < 0x81 || byte1 > 0x9f) && (byte1 < 0xe0 || byte1 > 0xeb)) return false
        }
        return true
    }
}
