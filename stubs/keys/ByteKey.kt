// Stand-in for Tink's PrimitiveSet key: a byte array compared by content, for app.messaging.ApiClient.
package keys

class ByteKey(private val bytes: ByteArray) {
    override fun equals(other: Any?): Boolean = other is ByteKey && bytes.contentEquals(other.bytes)

    override fun hashCode(): Int = bytes.contentHashCode()
}
