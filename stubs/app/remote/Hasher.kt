// Stand-in for smithy-kotlin's HashFunction (aws.smithy.kotlin.runtime.hashing), which no registry
// here serves, under the name the app's copies of its hashing helpers call (toHasher, digest, hmac).
package app.remote

/** An incremental hash: [update] feeds bytes, [digest] returns the hash and resets for the next input. */
interface Hasher {
    /** The block size in bytes (HMAC pads its key to it). */
    fun blockSize(): Int

    fun update(input: ByteArray, offset: Int, length: Int)

    fun digest(): ByteArray
}
