/*
 * Instances serve as Json builder actions after a cast to JsonBuilder.() -> Unit, which is a
 * Function1 at runtime, so invoke receives the builder as p1.
 */
package auth

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.json.JsonBuilder

/** Single-argument lambda: Json DSL configurator for ids 0-3, byte-to-hex formatter for id 4. */
class JsonConfigurator(
    private val id: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * For ids outside 0-3, toByte keeps the low 8 bits, so 255 and -1 both format as "ff".
     */
    override operator fun invoke(p1: Any?): Any? = when (id) {
        0, 1, 2, 3 -> {
            val builder = p1 as JsonBuilder
            builder.ignoreUnknownKeys = true
            builder.isLenient = true
            Unit
        }
        else -> {
            "%02x".format((p1 as Number).toByte())
        }
    }

    companion object {
        val JSON_DEFAULT      = JsonConfigurator(0)
        val JSON_PRIMARY      = JsonConfigurator(1)
        val JSON_SECONDARY    = JsonConfigurator(2)
        val JSON_TERTIARY     = JsonConfigurator(3)
        val JSON_QUATERNARY   = JsonConfigurator(4)
    }
}
