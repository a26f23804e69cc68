// smithy-kotlin's Instant parsers (aws.smithy.kotlin:runtime-core, served) under the minified names
// F8.b_2.r / s / q that ValueParserKt calls: fromIso8601, fromRfc5322, fromEpochSeconds(String).
package F8

import aws.smithy.kotlin.runtime.time.Instant

object b_2 {
    fun r(text: String): Instant = Instant.fromIso8601(text)
    fun s(text: String): Instant = Instant.fromRfc5322(text)
    fun q(text: String): Instant = Instant.fromEpochSeconds(text)
}
