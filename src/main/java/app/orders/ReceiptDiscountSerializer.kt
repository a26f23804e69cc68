/*
 * Converts ReceiptDiscount to and from kotlinx.serialization formats using four optional elements:
 * amount (0), percent (1), kind (2) and label (3). amount is a plain Double that falls back to
 * 0.0, while the other three are nullable and fall back to null. Decoding fills only the keys that
 * are present. Encoding writes a property only when it differs from that fallback or when the
 * format asks for defaults.
 */
package app.orders

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ReceiptDiscountSerializer : GeneratedSerializer<ReceiptDiscount> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.lanmevia.orders.ReceiptDiscount", this, 4).apply {
        addElement("amount", true)
        addElement("percent", true)
        addElement("kind", true)
        addElement("label", true)
      }

  /**
   * Entry order must match the element indices, and only amount uses the non-nullable
   * DoubleSerializer.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(
          DoubleSerializer,
          DoubleSerializer.nullable,
          StringSerializer.nullable,
          StringSerializer.nullable,
      )

  override fun deserialize(decoder: Decoder): ReceiptDiscount {
    val desc = descriptor
    val composite = decoder.beginStructure(desc)
    // A discount with no amount key decodes with an amount of 0.0 and no percent, kind or label.
    var amount = 0.0
    var percent: Double? = null
    var kind: String? = null
    var label: String? = null
    var flag = true
    var bits = 0
    while (flag) {
      // -1 ends the loop once no elements remain. An index above 3 throws UnknownFieldException,
      // and a repeated key keeps its last value.
      when (val idx = composite.decodeElementIndex(desc)) {
        -1 -> flag = false
        0 -> {
          amount = composite.decodeDoubleElement(desc, 0)
          bits = bits or 1
        }
        1 -> {
          percent = composite.decodeNullableSerializableElement(desc, 1, DoubleSerializer, percent)
          bits = bits or 2
        }
        2 -> {
          kind = composite.decodeNullableSerializableElement(desc, 2, StringSerializer, kind)
          bits = bits or 4
        }
        3 -> {
          label = composite.decodeNullableSerializableElement(desc, 3, StringSerializer, label)
          bits = bits or 8
        }
        else -> throw UnknownFieldException(idx)
      }
    }
    composite.endStructure(desc)
    return ReceiptDiscount(amount, percent, kind, label)
  }

  override fun serialize(encoder: Encoder, value: ReceiptDiscount) {
    val desc = descriptor
    val ce = encoder.beginStructure(desc)
    var needed = ce.shouldEncodeElementDefault(desc, 0)
    val amount = value.amount
    // Double.compare treats 0.0 as the default but not -0.0 or NaN. Without defaults, an amount of
    // 0.0 is omitted while -0.0 is written.
    if (needed || java.lang.Double.compare(amount, 0.0) != 0)
            ce.encodeDoubleElement(desc, 0, amount)
    needed = ce.shouldEncodeElementDefault(desc, 1)
    val percent = value.percent
    if (needed || percent != null)
            ce.encodeNullableSerializableElement(desc, 1, DoubleSerializer, percent)
    needed = ce.shouldEncodeElementDefault(desc, 2)
    val kind = value.kind
    if (needed || kind != null)
            ce.encodeNullableSerializableElement(desc, 2, StringSerializer, kind)
    needed = ce.shouldEncodeElementDefault(desc, 3)
    val prop = value.label
    if (needed || prop != null)
            ce.encodeNullableSerializableElement(desc, 3, StringSerializer, prop)
    ce.endStructure(desc)
  }

  /**
   * Returns no serializers because ReceiptDiscount is used here without type arguments.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> =
      EMPTY_SERIALIZER_ARRAY
}
