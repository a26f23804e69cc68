// Stand-in for smithy-kotlin's JsonDeserializer (primitive reads). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package jsonserde

import descriptors.Deserializer
import numbers.Decimal
import time.Instant
import time.TimestampFormat

/**
 * Every read here throws UnsupportedOperationException, whereas smithy-kotlin's JsonDeserializer
 * parses the next JSON token as the requested type.
 */
class JsonDeserializer : Deserializer {
    override fun deserializeBigDecimal(): Decimal = throw UnsupportedOperationException()
    override fun deserializeString(): String = throw UnsupportedOperationException()
    override fun deserializeInt(): Int = throw UnsupportedOperationException()
    override fun deserializeLong(): Long = throw UnsupportedOperationException()
    override fun deserializeBoolean(): Boolean = throw UnsupportedOperationException()
    override fun deserializeInstant(format: TimestampFormat): Instant = throw UnsupportedOperationException()
}
