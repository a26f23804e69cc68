// smithy-kotlin's PercentEncoding encoders (served runtime-core) under the name app.service.Charsets:
// addressEncoder is the host encoding (PercentEncoding.Host) that a bracketed IPv6 host goes through.
package app.service

import aws.smithy.kotlin.runtime.text.encoding.Encoding
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

object Charsets {
    val addressEncoder: Encoding get() = PercentEncoding.Host
}
