/*
 * Reads and writes DayPeriod as four optional elements. Decoding collects elements in whatever
 * order the format yields them and builds the value once the structure ends. Encoding writes a
 * field only when it differs from an empty or false value, or when the format asks for defaults.
 */
package app.menu

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DayPeriodSerializer : GeneratedSerializer<DayPeriod> {
    /**
     * The 4 is the element count and must match the addElement calls and the indices used below;
     * each true marks an element optional, so absent keys are accepted.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lanmevia.admin.data.DayPeriod", this, 4).apply {
            addElement("id", true)
            addElement("start", true)
            addElement("end", true)
            addElement("overnight", true)
        }

    override fun deserialize(decoder: Decoder): DayPeriod {
        val input = decoder.beginStructure(descriptor)
        var id: String? = null
        var start: String? = null
        var end: String? = null
        // Starts as false so that an absent overnight key decodes as false.
        var overnight = false
        while (true) {
            // Indices follow the addElement order, 0 to 3; any other index throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break

                0 -> id = input.decodeStringElement(descriptor, 0)

                1 -> start = input.decodeStringElement(descriptor, 1)

                2 -> end = input.decodeStringElement(descriptor, 2)

                3 -> overnight = input.decodeBooleanElement(descriptor, 3)

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Missing fields fall back to empty values here, not to the class defaults.
        return DayPeriod(id ?: "", start ?: "", end ?: "", overnight)
    }

    override fun serialize(encoder: Encoder, value: DayPeriod) {
        val output = encoder.beginStructure(descriptor)
        // Emptiness is checked against "" rather than the class defaults. So DayPeriod() writes id
        // "p", start and end but leaves out overnight false, and decoding that object gives the
        // same value back, while decoding {} gives empty strings.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != "") output.encodeStringElement(descriptor, 0, value.id)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.start != "") output.encodeStringElement(descriptor, 1, value.start)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.end != "") output.encodeStringElement(descriptor, 2, value.end)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.overnight) output.encodeBooleanElement(descriptor, 3, value.overnight)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), String.serializer(), Boolean.serializer())

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
