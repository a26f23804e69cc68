// Stand-in for Tink's Bytes.concat, for crypto.prefix (the prefix-aware AEAD wrapper).
package app.analytics.screen

object ByteArrays {
    @JvmStatic
    fun concat(vararg chunks: ByteArray): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        chunks.forEach { out.write(it) }
        return out.toByteArray()
    }
}
