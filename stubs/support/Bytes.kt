// Stand-in for Tink's Bytes.xor (whole arrays, or a length from two offsets), for app.messaging.ApiClient.
package support

object Bytes {
    /**
     * No bounds check: bad offsets throw ArrayIndexOutOfBoundsException, where Tink throws
     * IllegalArgumentException.
     */
    @JvmStatic
    fun xorWithOffsets(offsetA: Int, offsetB: Int, length: Int, a: ByteArray, b: ByteArray): ByteArray =
        ByteArray(length) { (a[offsetA + it].toInt() xor b[offsetB + it].toInt()).toByte() }

    @JvmStatic
    fun xor(a: ByteArray, b: ByteArray): ByteArray {
        require(a.size == b.size) { "The lengths of x and y should match." }
        return xorWithOffsets(0, 0, a.size, a, b)
    }
}
