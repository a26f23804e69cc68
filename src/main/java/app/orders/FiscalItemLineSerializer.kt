/*
 * Reads and writes FiscalItemLine as a four-element structure in which name and price are required
 * and qty and markingCode are optional. Decoding records which required elements were seen with
 * presence flags and fails with a missing-field error when either is absent. It fills qty with 1.0
 * when qty never arrived. Encoding always writes name and price, and drops qty or markingCode when
 * they hold their defaults unless the format asks for defaults.
 */
package app.orders

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object FiscalItemLineSerializer : GeneratedSerializer<FiscalItemLine> {
  public override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.lanmevia.orders.FiscalItemLine") {
        element<String>("name")
        element<Int>("price")
        element<Double>("qty", isOptional = true)
        element<String?>("markingCode", isOptional = true)
      }

  /**
   * Order must match the descriptor's element indices 0 to 3.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      Int.serializer(),
      Double.serializer(),
      String.serializer().nullable,
  )

  public override fun deserialize(decoder: Decoder): FiscalItemLine =
      decoder.decodeStructure(descriptor) {
        var name: String? = null
        var name_present: Boolean = false
        var price: Int? = null
        var price_present: Boolean = false
        var qty: Double? = null
        var qty_present: Boolean = false
        var markingCode: String? = null
        while (true) {
          when (val index = decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> break
            0 -> {
                name = decodeStringElement(descriptor, 0)
                name_present = true
            }
            1 -> {
                price = decodeIntElement(descriptor, 1)
                price_present = true
            }
            2 -> {
                qty = decodeDoubleElement(descriptor, 2)
                qty_present = true
            }
            // markingCode needs no presence flag because its default, null, is the same as its
            // starting value.
            3 -> markingCode = decodeNullableSerializableElement(descriptor, 3,
                String.serializer(), markingCode)
            else -> throw UnknownFieldException(index)
          }
        }
        // name and price are required
        if (!name_present || !price_present) {
          // The first argument is a bitmask of seen fields, bit 1 for name and bit 2 for price,
          // checked against mask 3; for example, input with only name gives 1, so price is
          // reported missing.
          throwMissingFieldException(
              (if (name_present) 1 else 0) or (if (price_present) 2 else 0), 3, descriptor)
        }
        return@decodeStructure FiscalItemLine(
            name = name!!,
            price = price!!,
            qty = if (qty_present) qty!! else 1.0,
            markingCode = markingCode,
        )
      }

  public override fun serialize(encoder: Encoder, `value`: FiscalItemLine) {
    encoder.encodeStructure(descriptor) {
      encodeStringElement(descriptor, 0, `value`.name)
      encodeIntElement(descriptor, 1, `value`.price)
      // compareTo keeps a qty of 1.0 out of the output, while a value such as 2.5 is written.
      if (shouldEncodeElementDefault(descriptor, 2) || `value`.qty.compareTo(1.0) != 0) {
        encodeDoubleElement(descriptor, 2, `value`.qty)
      }
      if (shouldEncodeElementDefault(descriptor, 3) || `value`.markingCode != null) {
        encodeNullableSerializableElement(descriptor, 3, String.serializer(), `value`.markingCode)
      }
    }
  }
}
