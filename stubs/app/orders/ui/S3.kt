// Stand-in for smithy-kotlin's Instant.from(ParsedDatetime) under the minified name app.orders.ui.S3:
// the instant of a parsed date-time with its offset.
package app.orders.ui

import java.time.OffsetDateTime
import java.time.ZoneOffset

object S3 {
    @JvmStatic
    fun a(t: i5.j_2): i5.d_2 = i5.d_2(
        OffsetDateTime.of(t.year, t.month, t.day, t.hour, t.minute, t.second, t.nanos, ZoneOffset.ofTotalSeconds(t.offsetSeconds)).toInstant(),
    )
}
