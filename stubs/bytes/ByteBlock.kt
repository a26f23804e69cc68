// Stand-in for Okio's ByteString (base64), for app.adapters.KindTaggedHolder.
package bytes

class ByteBlock(private val bytes: ByteArray) {
    fun base64(): String = java.util.Base64.getEncoder().encodeToString(bytes)
}
