/*
 * Reads and writes a WorkingPeriod as a structure with optional open and close strings, using
 * 09:00 and 22:00 when a field is absent. Writing skips a field that equals its default unless the
 * format asks for defaults, so both directions agree on those values. The element order in the
 * descriptor fixes the indices 0 and 1 that both deserialize and serialize rely on.
 */
package app.menu

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object WorkingPeriodSerializer : KSerializer<WorkingPeriod> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.lanmevia.admin.data.WorkingPeriod") {
        element("open",  String.serializer().descriptor, isOptional = true)
        element("close", String.serializer().descriptor, isOptional = true)
    }
    override fun deserialize(decoder: Decoder): WorkingPeriod {
        var open: String? = null; var close: String? = null
        decoder.decodeStructure(descriptor) {
            // Indices follow the descriptor, so reordering its elements would swap open and close.
            // An index other than 0 or 1 throws instead of being skipped.
            while (true) when (val i = decodeElementIndex(descriptor)) {
                0 -> open = decodeStringElement(descriptor, i)
                1 -> close = decodeStringElement(descriptor, i)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(i)
            }
        }
        // Defaults fill only absent fields; an explicit empty string is kept as it is.
        return WorkingPeriod(open ?: "09:00", close ?: "22:00")
    }
    override fun serialize(encoder: Encoder, value: WorkingPeriod) = encoder.encodeStructure(descriptor) {
        // With a default Json, WorkingPeriod("09:00", "23:00") encodes as {"close":"23:00"}; with
        // encodeDefaults on, both fields are written.
        if (shouldEncodeElementDefault(descriptor, 0) || value.open  != "09:00") encodeStringElement(descriptor, 0, value.open)
        if (shouldEncodeElementDefault(descriptor, 1) || value.close != "22:00") encodeStringElement(descriptor, 1, value.close)
    }
}
