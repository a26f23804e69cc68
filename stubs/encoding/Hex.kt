// Stand-in for smithy-kotlin's hex encoding (encodeToHex), lower-case.
package encoding

object Hex {
    fun encode(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
