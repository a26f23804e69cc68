/*
 * Encodes and decodes WorkingHoursDay, whose two elements, periods and closed, are both optional.
 * Decoding has no required-field check: it tracks which elements appeared in a bitmask and uses
 * the class defaults, an empty list and false, for any that did not. Encoding mirrors this by
 * leaving out an element that equals its default, unless the format asks for defaults to be
 * written.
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

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal object WorkingHoursDaySerializer : GeneratedSerializer<WorkingHoursDay> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lanmevia.voice.WorkingHoursDay", WorkingHoursDaySerializer, 2).apply { addElement("periods", isOptional = true)
        addElement("closed", isOptional = true) }

    override fun childSerializers(): Array<KSerializer<*>> {
        val typeParamsSerializers = WorkingHoursDay.childSerializers
        // periods uses the list serializer from the companion, and closed uses the built-in
        // Boolean serializer.
        return arrayOf(typeParamsSerializers[0] as KSerializer<List<WorkingHoursPeriod>>, Boolean.serializer())
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun deserialize(decoder: Decoder): WorkingHoursDay {
        // one bit per element that was read
        var code = 0
        var periods: List<WorkingHoursPeriod>? = null
        // closed starts at false, but the result below goes by bit 0x2, not by this starting
        // value.
        var closed: Boolean = false
        val decodeHelper: CompositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = WorkingHoursDay.childSerializers
        var decoding = true
        while (decoding) {
            when (val index = decodeHelper.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    // The list read so far is passed as previousValue, which a format may use when
                    // periods appears more than once.
                    periods = decodeHelper.decodeSerializableElement(descriptor, 0, childSerializers[0] as KSerializer<List<WorkingHoursPeriod>>, periods)
                    code = code or 0x00000001
                }

                1 -> {
                    closed = decodeHelper.decodeBooleanElement(descriptor, 1)
                    code = code or 0x00000002
                }

                else -> throw UnknownFieldException(index)
            }
        }
        decodeHelper.endStructure(descriptor)
        // Worked case: input with only closed=true sets code to 0x2. Bit 0x1 is clear, so periods
        // becomes emptyList(). Bit 0x2 is set, so closed keeps true.
        return WorkingHoursDay(if (code and 0x00000001 == 0x00000000) emptyList() else periods as List<WorkingHoursPeriod>, if (code and 0x00000002 == 0x00000000) false else closed)
    }

    override fun serialize(encoder: Encoder, value: WorkingHoursDay) {
        val encodeHelper: CompositeEncoder = encoder.beginStructure(descriptor)
        val periodsOutput = encodeHelper
        val periodsOwner = value
        val shouldEncodePeriods = encodeHelper.shouldEncodeElementDefault(descriptor, 0)
        // The comparison is structural, so any empty list counts as the default and is skipped
        // unless the format encodes defaults.
        if (shouldEncodePeriods || periodsOwner.periods != emptyList<WorkingHoursPeriod>()) {
            periodsOutput.encodeSerializableElement(descriptor, 0, WorkingHoursDay.childSerializers[0] as KSerializer<List<WorkingHoursPeriod>>, periodsOwner.periods)
        }
        val closedOutput = encodeHelper
        val closedOwner = value
        val shouldEncodeClosed = encodeHelper.shouldEncodeElementDefault(descriptor, 1)
        // closed is written only when it is true or when defaults are requested. A day with no
        // periods and closed false can therefore encode as an empty structure.
        if (shouldEncodeClosed || closedOwner.closed) {
            closedOutput.encodeBooleanElement(descriptor, 1, closedOwner.closed)
        }
        encodeHelper.endStructure(descriptor)
    }
}
