// Stand-in for Tink's AesUtil.dbl: doubling in GF(2^128) for the CMAC subkeys, for app.messaging.ApiClient.
package support

object GaloisField {
    @JvmStatic
    fun dbl(value: ByteArray): ByteArray {
        require(value.size == 16) { "value must be a block." }
        val result = ByteArray(16)
        for (i in 0 until 16) {
            var b = (value[i].toInt() shl 1) and 0xfe
            if (i < 15) b = b or ((value[i + 1].toInt() shr 7) and 1)
            result[i] = b.toByte()
        }
        result[15] = (result[15].toInt() xor (-(value[0].toInt() shr 7 and 1) and 0x87)).toByte()
        return result
    }
}
