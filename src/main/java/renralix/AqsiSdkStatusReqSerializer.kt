/*
 * A hand-written serializer for AqsiSdkStatusReq, whose only element is the required string
 * requestId at index 0. deserialize loops over decoded element indexes, records each field it sees
 * in a bitmask, and throws if requestId never arrived. serialize writes that one element. Both
 * directions depend on the descriptor's single element sitting at index 0.
 */
package renralix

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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object AqsiSdkStatusReqSerializer : GeneratedSerializer<renralix.AqsiSdkStatusReq> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lanmevia.orders.renralix.AqsiSdkStatusReq", this, 1).apply {
            // false marks requestId as not optional, matching the missing-field check in
            // deserialize.
            addElement("requestId", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): renralix.AqsiSdkStatusReq {
        val input = decoder.beginStructure(descriptor)
        var requestId: String? = null
        // seen is a bitmask where bit 1 means requestId was read. For example, {"requestId":"a"}
        // leaves it at 1, while {} leaves it at 0 and leads to throwMissingFieldException.
        var seen = 0
        var done = false
        while (!done) {
            // Any index other than DECODE_DONE or 0 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    requestId = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // requestId is required
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        // The !! cannot fail here, because the mask check above has already thrown when index 0
        // was absent.
        return renralix.AqsiSdkStatusReq(requestId = requestId!!)
    }

    override fun serialize(encoder: Encoder, value: renralix.AqsiSdkStatusReq) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.requestId)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
