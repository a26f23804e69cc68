// Part of the smithy-kotlin HashFunction stand-in (see Hasher.kt): the message-digest hashes,
// done by java.security.MessageDigest.
package app.remote

import java.security.MessageDigest

/** A [Hasher] over the JDK's [algorithm] digest with [blockSize] bytes a block. */
abstract class MessageDigestHasher(algorithm: String, private val blockSize: Int) : Hasher {
    private val md = MessageDigest.getInstance(algorithm)

    override fun blockSize(): Int = blockSize

    override fun update(input: ByteArray, offset: Int, length: Int) = md.update(input, offset, length)

    // MessageDigest.digest() resets the digest, as HashFunction.digest does.
    override fun digest(): ByteArray = md.digest()
}
