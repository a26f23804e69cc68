// Stand-in for smithy-kotlin's hex encoding under the name encoding.Hex: encode hands on to its encodeToHex
// (lower-case).
package encoding

import aws.smithy.kotlin.runtime.text.encoding.encodeToHex

object Hex {
    fun encode(bytes: ByteArray): String = bytes.encodeToHex()
}
