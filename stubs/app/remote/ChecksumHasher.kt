// Part of the smithy-kotlin HashFunction stand-in (see Hasher.kt): the CRC checksums, done by
// java.util.zip, their digest the 4-byte big-endian value.
package app.remote

import java.util.zip.Checksum

/** A [Hasher] over a JDK [Checksum]; the digest is the 32-bit value, big-endian. */
abstract class ChecksumHasher(private val checksum: Checksum) : Hasher {
    override fun blockSize(): Int = 4

    override fun update(input: ByteArray, offset: Int, length: Int) = checksum.update(input, offset, length)

    override fun digest(): ByteArray {
        val value = checksum.value
        checksum.reset()
        return byteArrayOf((value ushr 24).toByte(), (value ushr 16).toByte(), (value ushr 8).toByte(), value.toByte())
    }
}
