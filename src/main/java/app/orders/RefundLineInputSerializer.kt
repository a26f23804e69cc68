/*
 * Converts RefundLineInput to and from kotlinx.serialization formats using two required elements:
 * idx as an Int at index 0 and qty as a Double at index 1. deserialize records each element it
 * reads in a seen mask and passes that mask, with the values, to the RefundLineInput constructor.
 * serialize hands both values to the encoder with no presence check.
 */
package app.orders

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object RefundLineInputSerializer : GeneratedSerializer<RefundLineInput> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lanmevia.orders.RefundLineInput", this, 2).apply {
            // Both elements are non-optional (false), so neither may be absent from the input.
            addElement("idx", false)
            addElement("qty", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer,
        DoubleSerializer,
    )

    override fun deserialize(decoder: Decoder): RefundLineInput {
        val serialDesc = descriptor
        val inputComposite = decoder.beginStructure(serialDesc)
        var decodeElemIndex = 0
        // Bit 1 marks idx and bit 2 marks qty; a complete input ends with mask 3, while one with
        // only qty gives 2.
        var decodeSeenMask = 0
        // 0 and 0.0 only fill the slots for missing keys, so a real idx of 0 is told apart from an
        // absent one by the mask alone.
        var decodeIdx = 0
        var decodeQty = 0.0
        var decodeInputNext = true
        while (decodeInputNext) {
            decodeElemIndex = inputComposite.decodeElementIndex(serialDesc)
            when (decodeElemIndex) {
                -1 -> decodeInputNext = false
                0 -> { decodeIdx = inputComposite.decodeIntElement(serialDesc, 0); decodeSeenMask = decodeSeenMask or 1 }
                1 -> { decodeQty = inputComposite.decodeDoubleElement(serialDesc, 1); decodeSeenMask = decodeSeenMask or 2 }
                else -> throw UnknownFieldException(decodeElemIndex)
            }
        }
        inputComposite.endStructure(serialDesc)
        // The constructor checks the seen mask and throws MissingFieldException for a missing idx or qty.
        return RefundLineInput(
            decodeSeenMask,
            decodeIdx,
            decodeQty,
        )
    }

    override fun serialize(encoder: Encoder, value: RefundLineInput) {
        val serialDesc = descriptor
        val outputComposite = encoder.beginStructure(serialDesc)
        outputComposite.y(0, value.idx, serialDesc)
        outputComposite.encodeDoubleElement(serialDesc, 1, value.qty)
        outputComposite.endStructure(serialDesc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = G9.O_2.b
}
