// Stand-in for Play services FIDO's minified byte-string factory (d7.b0_2.o): an immutable copy of the
// first `length` bytes.
package d7

object b0_2 {
    @JvmStatic
    fun o(length: Int, bytes: ByteArray): ByteArray = bytes.copyOf(length)
}
