// Stand-in for the minified app.analytics.screen.v6_2: Tink's Hex (com.google.crypto.tink.subtle);
// a = decode. An odd length or a non-hex digit throws IllegalArgumentException, as Tink's does.
package app.analytics.screen

object v6_2 {
    @JvmStatic
    fun a(hex: String): ByteArray {
        require(hex.length % 2 == 0) { "Expected a string of even length" }
        return ByteArray(hex.length / 2) { i ->
            val high = Character.digit(hex[2 * i], 16)
            val low = Character.digit(hex[2 * i + 1], 16)
            require(high != -1 && low != -1) { "input is not hexadecimal" }
            (high * 16 + low).toByte()
        }
    }
}
