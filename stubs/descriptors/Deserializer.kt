// Stand-in for smithy-kotlin's PrimitiveDeserializer (the members ApiClient gives). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package descriptors

import numbers.Decimal
import time.Instant
import time.TimestampFormat

interface Deserializer {
    fun deserializeBigDecimal(): Decimal
    fun deserializeString(): String
    fun deserializeInt(): Int
    fun deserializeLong(): Long
    fun deserializeBoolean(): Boolean
    fun deserializeInstant(format: TimestampFormat): Instant
}
