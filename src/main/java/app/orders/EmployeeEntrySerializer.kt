/*
 * Converts EmployeeEntry to and from kotlinx.serialization formats using a three-element
 * descriptor, where indices 0, 1 and 2 stand for sub, name and role. deserialize reads elements in
 * whatever order the decoder yields them until it signals the end, then builds the entry.
 * serialize writes only the properties that pass its per-element check. The descriptor's element
 * order, childSerializers, the when branches and the encode indices must all agree.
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

object EmployeeEntrySerializer : GeneratedSerializer<EmployeeEntry> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lanmevia.orders.EmployeeEntry", this, 3).apply {
            // Each element is marked optional, so a missing key leaves that property at null
            // instead of failing.
            addElement("sub", true)
            addElement("name", true)
            addElement("role", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val strSerial = StringSerializer
        return arrayOf(
            strSerial.nullable,
            strSerial.nullable,
            strSerial.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): EmployeeEntry {
        val serialDesc = descriptor
        val inputComposite = decoder.beginStructure(serialDesc)
        var decodeElemIndex = 0
        var decodeSub: String? = null
        var decodeName: String? = null
        var decodeRole: String? = null
        var decodeInputNext = true
        while (decodeInputNext) {
            // The loop ends on -1, the decoder's done marker; any index above 2 raises
            // UnknownFieldException.
            decodeElemIndex = inputComposite.decodeElementIndex(serialDesc)
            when (decodeElemIndex) {
                -1 -> decodeInputNext = false
                // The current value is passed as the previous one, so if a key repeats, the last
                // string read wins.
                0 -> decodeSub = inputComposite.decodeNullableSerializableElement(serialDesc, 0, StringSerializer, decodeSub)
                1 -> decodeName = inputComposite.decodeNullableSerializableElement(serialDesc, 1, StringSerializer, decodeName)
                2 -> decodeRole = inputComposite.decodeNullableSerializableElement(serialDesc, 2, StringSerializer, decodeRole)
                else -> throw UnknownFieldException(decodeElemIndex)
            }
        }
        inputComposite.endStructure(serialDesc)
        return EmployeeEntry(
            sub = decodeSub,
            name = decodeName,
            role = decodeRole,
        )
    }

    override fun serialize(encoder: Encoder, value: EmployeeEntry) {
        val serialDesc = descriptor
        val outputComposite = encoder.beginStructure(serialDesc)
        // A null property is skipped unless D on the descriptor returns true, so an entry with
        // only name set writes a single element when D is false.
        if (outputComposite.D(serialDesc) || value.sub != null) {
            outputComposite.encodeNullableSerializableElement(serialDesc, 0, StringSerializer, value.sub)
        }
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
