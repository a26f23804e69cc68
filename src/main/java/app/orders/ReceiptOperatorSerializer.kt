/*
 * Converts ReceiptOperator to and from kotlinx.serialization formats, where sub is a required
 * string and name and role are optional nullable strings. deserialize tracks in a bit mask whether
 * sub arrived, and after the structure ends it calls G9.O_2.g with that mask when sub's bit is
 * clear, before building the operator. serialize writes sub unconditionally and writes name or
 * role only when non-null or when the D check passes.
 */
package app.orders

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ReceiptOperatorSerializer : GeneratedSerializer<ReceiptOperator> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lanmevia.orders.ReceiptOperator", this, 3).apply {
            // false makes sub required, unlike name and role, and its serializer below is the
            // plain, non-nullable StringSerializer.
            addElement("sub", false)
            addElement("name", true)
            addElement("role", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val strSerial = StringSerializer
        return arrayOf(
            strSerial,
            strSerial.nullable,
            strSerial.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): ReceiptOperator {
        val serialDesc = descriptor
        val inputComposite = decoder.beginStructure(serialDesc)
        var decodeElemIndex = 0
        // Bit 1 records that sub was read; for example, input with only name and role leaves the
        // mask at 0.
        var decodeSeenMask = 0
        var decodeSub: String? = null
        var decodeName: String? = null
        var decodeRole: String? = null
        var decodeInputNext = true
        while (decodeInputNext) {
            decodeElemIndex = inputComposite.decodeElementIndex(serialDesc)
            when (decodeElemIndex) {
                -1 -> decodeInputNext = false
                0 -> {
                    // decodeStringElement returns a non-null String, unlike the nullable decoding
                    // used for name and role.
                    decodeSub = inputComposite.decodeStringElement(serialDesc, 0)
                    decodeSeenMask = decodeSeenMask or 1
                }
                1 -> decodeName = inputComposite.decodeNullableSerializableElement(serialDesc, 1, StringSerializer, decodeName)
                2 -> decodeRole = inputComposite.decodeNullableSerializableElement(serialDesc, 2, StringSerializer, decodeRole)
                else -> throw UnknownFieldException(decodeElemIndex)
            }
        }
        inputComposite.endStructure(serialDesc)
        // "sub" is required: report it as a missing field
        if ((decodeSeenMask and 1) != 1) {
            G9.O_2.g(decodeSeenMask, 1, serialDesc)
        }
        // When bit 1 is set, decodeSub was assigned from decodeStringElement, so the !! on it
        // succeeds.
        return ReceiptOperator(
            sub = decodeSub!!,
            name = decodeName,
            role = decodeRole,
        )
    }

    override fun serialize(encoder: Encoder, value: ReceiptOperator) {
        val serialDesc = descriptor
        val outputComposite = encoder.beginStructure(serialDesc)
        // sub is written with no null or D check because the property is non-nullable.
        outputComposite.encodeStringElement(serialDesc, 0, value.sub)
        if (outputComposite.D(serialDesc) || value.name != null) {
            outputComposite.encodeNullableSerializableElement(serialDesc, 1, StringSerializer, value.name)
        }
        if (outputComposite.D(serialDesc) || value.role != null) {
            outputComposite.encodeNullableSerializableElement(serialDesc, 2, StringSerializer, value.role)
        }
        outputComposite.endStructure(serialDesc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = G9.O_2.b
}
