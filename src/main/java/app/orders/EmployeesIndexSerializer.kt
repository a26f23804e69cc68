/*
 * Converts EmployeesIndex to and from a one-element structure. Its only element, the optional
 * employees, is read and written through the shared list serializer in EmployeesIndex.serializers.
 * Decoding loops over element indices until the decoder reports done. Encoding leaves the element
 * out when the list is empty and the format does not ask for defaults.
 */
package app.orders

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

object EmployeesIndexSerializer : GeneratedSerializer<EmployeesIndex> {
  public override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.lanmevia.orders.EmployeesIndex") {
    element<List<EmployeeEntry>>("employees", isOptional = true)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(EmployeesIndex.serializers[0])

  public override fun deserialize(decoder: Decoder): EmployeesIndex = decoder.decodeStructure(descriptor) {
    var employees: List<EmployeeEntry>? = null
    while (true) {
      when (val index = decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        // The value already decoded is passed back in, so a repeated key reaches the list
        // serializer with it as the previous value.
        0 -> employees = decodeSerializableElement(descriptor, 0, EmployeesIndex.serializers[0], employees)
        else -> throw UnknownFieldException(index)
      }
    }
    // An absent key yields an empty list, matching the data class default.
    return@decodeStructure EmployeesIndex(employees = employees ?: emptyList())
  }

  public override fun serialize(encoder: Encoder, `value`: EmployeesIndex) {
    encoder.encodeStructure(descriptor) {
      if (shouldEncodeElementDefault(descriptor, 0) || `value`.employees != emptyList<EmployeeEntry>()) {
        encodeSerializableElement(descriptor, 0, EmployeesIndex.serializers[0], `value`.employees)
      }
    }
  }
}
