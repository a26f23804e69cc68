// Stand-in for smithy-kotlin's String.encodeToByteArray helper: UTF-8 bytes.
package text

object CharSequenceMatcher {
    fun toBytes(text: String): ByteArray = text.toByteArray(Charsets.UTF_8)
}
