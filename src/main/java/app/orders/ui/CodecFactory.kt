/*
 * Builds a CodecResult from either the decoded or encoded text, computing the other side with this
 * codec.
 */
package app.orders.ui

import app.codec.Codec
import app.codec.CodecResult

fun Codec.fromDecoded(decoded: String) = CodecResult(
    decoded = decoded,
    encoded = encode(decoded),
    codec = this,
)

fun Codec.fromEncoded(encoded: String) = CodecResult(
    decoded = decode(encoded),
    encoded = encoded,
    codec = this,
)
