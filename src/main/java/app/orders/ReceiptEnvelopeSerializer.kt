/*
 * Converts a ReceiptEnvelope to and from a structure with one optional element, "receipt", using
 * ReceiptSerializer for its contents. Decoding loops over element indices until DECODE_DONE and
 * keeps the receipt read. It also records in seen whether the key appeared at all. Encoding writes
 * the receipt only when it is non-null or the format asks to encode defaults.
 */
package app.orders

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object ReceiptEnvelopeSerializer : GeneratedSerializer<ReceiptEnvelope> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.lanmevia.orders.ReceiptEnvelope", ReceiptEnvelopeSerializer, 1).apply {
    // The true flag marks the element optional, so input without "receipt" decodes to a null
    // receipt instead of failing.
    addElement("receipt", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    ReceiptSerializer.nullable
  )

  override fun deserialize(decoder: Decoder): ReceiptEnvelope {
    val descriptor = descriptor
    var `receipt`: Receipt? = null
    // Bit 0 is set when "receipt" was present in the input
    var bitMask0 = 0
    decoder.decodeStructure(descriptor) {
      while(true) {
        when(val index = decodeElementIndex(descriptor)) {
          0 -> {
            `receipt` = decodeNullableSerializableElement(descriptor, 0, ReceiptSerializer, `receipt`)
            // The bit is set even for an explicit "receipt": null, so that input gives seen 1
            // while a missing key gives seen 0.
            bitMask0 = bitMask0 or 1
          }
          CompositeDecoder.DECODE_DONE -> break
          else -> throw UnknownFieldException(index)
        }
      }
    }
    return ReceiptEnvelope(
      receipt = `receipt`,
      seen = bitMask0,
    )
  }

  override fun serialize(encoder: Encoder, `value`: ReceiptEnvelope) {
    val descriptor = descriptor
    encoder.encodeStructure(descriptor) {
      val shouldEncodeHask0 = shouldEncodeElementDefault(descriptor, 0)
      val receipt = value.receipt
      // Under a format that skips defaults, a null receipt is left out, so decoding that output
      // yields seen 0.
      if(shouldEncodeHask0 || receipt != null) {
        encodeNullableSerializableElement(descriptor, 0, ReceiptSerializer, receipt)
      }
    }
  }
}
