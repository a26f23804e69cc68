/*
 * Converts OrderWaiter to and from kotlinx.serialization formats through a four-element
 * descriptor. Its elements are sub, name, assignedAt and source at indices 0 to 3, and all are
 * optional nullable strings. deserialize collects elements into locals as the decoder hands them
 * over, in any order, and builds the waiter once the structure ends. serialize emits each property
 * at its index when it is non-null or when the D check passes. Adding or reordering a property
 * means updating the descriptor, childSerializers, both when branches and the encode indices
 * together.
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

object OrderWaiterSerializer : GeneratedSerializer<OrderWaiter> {
    /**
     * The count 4 passed to the descriptor must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lanmevia.orders.OrderWaiter", this, 4).apply {
            addElement("sub", true)
            addElement("name", true)
            addElement("assignedAt", true)
            addElement("source", true)
        }

    /**
     * There is one serializer per element, in index order; each is wrapped in nullable because
     * every property may hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val strSerial = StringSerializer
        return arrayOf(
            strSerial.nullable,
            strSerial.nullable,
            strSerial.nullable,
            strSerial.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): OrderWaiter {
        val serialDesc = descriptor
        val inputComposite = decoder.beginStructure(serialDesc)
        var decodeElemIndex = 0
        var decodeSub: String? = null
        var decodeName: String? = null
        var decodeAssignedAt: String? = null
        var decodeSource: String? = null
        var decodeInputNext = true
        // Absent keys are never visited, so their locals stay null; for input with only sub and
        // source, name and assignedAt reach the constructor as null.
        while (decodeInputNext) {
            decodeElemIndex = inputComposite.decodeElementIndex(serialDesc)
            when (decodeElemIndex) {
                -1 -> decodeInputNext = false
                0 -> decodeSub = inputComposite.decodeNullableSerializableElement(serialDesc, 0, StringSerializer, decodeSub)
                1 -> decodeName = inputComposite.decodeNullableSerializableElement(serialDesc, 1, StringSerializer, decodeName)
                2 -> decodeAssignedAt = inputComposite.decodeNullableSerializableElement(serialDesc, 2, StringSerializer, decodeAssignedAt)
                3 -> decodeSource = inputComposite.decodeNullableSerializableElement(serialDesc, 3, StringSerializer, decodeSource)
                else -> throw UnknownFieldException(decodeElemIndex)
            }
        }
        inputComposite.endStructure(serialDesc)
        return OrderWaiter(
            sub = decodeSub,
            name = decodeName,
            assignedAt = decodeAssignedAt,
            source = decodeSource,
        )
    }

    override fun serialize(encoder: Encoder, value: OrderWaiter) {
        val serialDesc = descriptor
        val outputComposite = encoder.beginStructure(serialDesc)
        if (outputComposite.D(serialDesc) || value.sub != null) {
            outputComposite.encodeNullableSerializableElement(serialDesc, 0, StringSerializer, value.sub)
        }
        if (outputComposite.D(serialDesc) || value.name != null) {
            outputComposite.encodeNullableSerializableElement(serialDesc, 1, StringSerializer, value.name)
        }
        // assignedAt and source follow the same rule as the others: a null value is left out of
        // the output unless D returns true.
        if (outputComposite.D(serialDesc) || value.assignedAt != null) {
            outputComposite.encodeNullableSerializableElement(serialDesc, 2, StringSerializer, value.assignedAt)
        }
        if (outputComposite.D(serialDesc) || value.source != null) {
            outputComposite.encodeNullableSerializableElement(serialDesc, 3, StringSerializer, value.source)
        }
        outputComposite.endStructure(serialDesc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = G9.O_2.b
}
