// smithy-kotlin's text Encoding and Encodable (aws.smithy.kotlin:runtime-core, served) under the names
// app.orders.ui.CodecFactory (a copy of Encoding.encodableFromDecoded/FromEncoded) uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.codec

import aws.smithy.kotlin.runtime.text.encoding.Encodable
import aws.smithy.kotlin.runtime.text.encoding.Encoding

typealias Codec = Encoding

/** An encodable text: its decoded and encoded forms and the [codec] between them (Encodable's own constructor). */
fun CodecResult(decoded: String, encoded: String, codec: Codec): Encodable = Encodable(decoded, encoded, codec)
