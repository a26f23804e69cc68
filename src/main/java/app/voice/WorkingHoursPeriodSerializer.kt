/*
 * Converts WorkingHoursPeriod to and from a structure of two required strings, open then close. It
 * is the element serializer for the periods list of WorkingHoursDay, so every period inside a day
 * passes through it. Decoding collects the two strings in any order and rejects input that lacks
 * either one. Encoding writes both.
 */
package app.voice

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object WorkingHoursPeriodSerializer : GeneratedSerializer<WorkingHoursPeriod> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lanmevia.voice.WorkingHoursPeriod", WorkingHoursPeriodSerializer, 2).apply { addElement("open", isOptional = false)
        addElement("close", isOptional = false) }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer())
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun deserialize(decoder: Decoder): WorkingHoursPeriod {
        // one bit per element that was read
        var code = 0
        var open: String? = null
        var close: String? = null
        val decodeHelper: CompositeDecoder = decoder.beginStructure(descriptor)
        var decoding = true
        while (decoding) {
            // Index -1 ends the loop. Indices other than 0 and 1 raise UnknownFieldException
            // instead of being skipped.
            when (val index = decodeHelper.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    open = decodeHelper.decodeStringElement(descriptor, 0)
                    code = code or 0x00000001
                }

                1 -> {
                    close = decodeHelper.decodeStringElement(descriptor, 1)
                    code = code or 0x00000002
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs before the missing-field check, so the decoder has closed the
        // structure even when the check then throws.
        decodeHelper.endStructure(descriptor)
        // Example: a period with only open sets code to 0x1. The mask test fails and close is
        // reported missing, so no half-filled period is built.
        if (code and 0x00000003 != 0x00000003) throwMissingFieldException(code, 0x00000003, descriptor)
        return WorkingHoursPeriod(open as String, close as String)
    }

    override fun serialize(encoder: Encoder, value: WorkingHoursPeriod) {
        val encodeHelper: CompositeEncoder = encoder.beginStructure(descriptor)
        // Both strings are written in index order with no default check, since neither one has a
        // default.
        encodeHelper.encodeStringElement(descriptor, 0, value.open)
        encodeHelper.encodeStringElement(descriptor, 1, value.close)
        encodeHelper.endStructure(descriptor)
    }
}
