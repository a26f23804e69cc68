/*
 * Converts OpenShiftsResponse to and from any kotlinx format through one optional element, shifts,
 * at index 0. Decoding loops over element indices until the decoder reports done, throws on any
 * other index, and substitutes an empty list when shifts never appeared. Encoding mirrors that
 * default by skipping an empty list unless the format requests defaults.
 */
@file:OptIn(InternalSerializationApi::class)

package app.orders

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

object OpenShiftsResponseSerializer : GeneratedSerializer<OpenShiftsResponse> {
    /**
     * The element count of 1 must match the addElement calls; the true flag lets input omit
     * shifts.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lanmevia.orders.OpenShiftsResponse", this, 1).apply {
        addElement("shifts", true)
    }
    // Element serializers, indexed by descriptor position
    private val serializers = arrayOf(ListSerializer(CashShift.serializer()))
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(serializers[0])
    override fun deserialize(decoder: Decoder): OpenShiftsResponse {
        val cd = decoder.beginStructure(descriptor)
        var index = CompositeDecoder.UNKNOWN_NAME
        var fieldShifts: List<CashShift>? = null
        fieldLoop@while (true) {
            when (cd.decodeElementIndex(descriptor).also { index = it }) {
                CompositeDecoder.DECODE_DONE -> break@fieldLoop
                0 -> {
                    // Passes the list read so far back in, so a repeated shifts element is decoded
                    // with the earlier value available.
                    fieldShifts = cd.decodeSerializableElement(descriptor, 0, serializers[0], fieldShifts)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        cd.endStructure(descriptor)
        // A null list means shifts was absent: input {} yields OpenShiftsResponse(shifts = []).
        val result = OpenShiftsResponse(
            shifts = fieldShifts ?: emptyList(),
        )
        return result
    }
    override fun serialize(encoder: Encoder, `value`: OpenShiftsResponse) {
        val cd = encoder.beginStructure(descriptor)
        if (cd.shouldEncodeElementDefault(descriptor, 0) || `value`.shifts != emptyList<CashShift>()) {
            cd.encodeSerializableElement(descriptor, 0, serializers[0], `value`.shifts)
        }
        cd.endStructure(descriptor)
    }
}
