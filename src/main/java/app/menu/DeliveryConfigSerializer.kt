/*
 * Converts DeliveryConfig to and from any kotlinx.serialization format, one element at a time. The
 * descriptor declares three optional, nullable elements, and their order fixes the indices 0 to 2.
 * The when branches in deserialize, the calls in serialize and the array from childSerializers all
 * rely on those same indices.
 */
package app.menu

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DeliveryConfigSerializer : GeneratedSerializer<DeliveryConfig> {
  /**
   * Reordering these elements changes their indices, so deserialize, serialize and
   * childSerializers must be changed to match.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.lanmevia.admin.data.DeliveryConfig") {
    element("delivery", OrderModeConfig.serializer().nullable.descriptor, isOptional = true)
    element("pickup", OrderModeConfig.serializer().nullable.descriptor, isOptional = true)
    element("whatsapp", WhatsappConfig.serializer().nullable.descriptor, isOptional = true)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    OrderModeConfig.serializer().nullable,
    OrderModeConfig.serializer().nullable,
    WhatsappConfig.serializer().nullable,
  )

  override fun deserialize(decoder: Decoder): DeliveryConfig {
    val dec = decoder.beginStructure(descriptor)
    var readAll = false
    var delivery: OrderModeConfig? = null
    var pickup: OrderModeConfig? = null
    var whatsapp: WhatsappConfig? = null
    while (!readAll) {
      // Formats may return elements in any order or leave some out; an element that is left out
      // keeps its null start value, and any index other than 0 to 2 throws UnknownFieldException.
      when (val i = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> readAll = true
        // The value read so far is passed as the previous value, for formats that merge a key that
        // appears more than once.
        0 -> delivery = dec.decodeNullableSerializableElement(descriptor, 0, OrderModeConfig.serializer(), delivery)
        1 -> pickup = dec.decodeNullableSerializableElement(descriptor, 1, OrderModeConfig.serializer(), pickup)
        2 -> whatsapp = dec.decodeNullableSerializableElement(descriptor, 2, WhatsappConfig.serializer(), whatsapp)
        else -> throw UnknownFieldException(i)
      }
    }
    // This runs only after DECODE_DONE, so the decoder closes the structure only once it has read
    // all of it.
    dec.endStructure(descriptor)
    return DeliveryConfig(delivery, pickup, whatsapp)
  }

  override fun serialize(encoder: Encoder, value: DeliveryConfig) {
    val enc = encoder.beginStructure(descriptor)
    // An element is written when it is non-null or the format asks for defaults; for example, with
    // pickup null and defaults off, only delivery and whatsapp are written.
    if (enc.shouldEncodeElementDefault(descriptor, 0) || value.delivery != null) enc.encodeNullableSerializableElement(descriptor, 0, OrderModeConfig.serializer(), value.delivery)
    if (enc.shouldEncodeElementDefault(descriptor, 1) || value.pickup != null) enc.encodeNullableSerializableElement(descriptor, 1, OrderModeConfig.serializer(), value.pickup)
    if (enc.shouldEncodeElementDefault(descriptor, 2) || value.whatsapp != null) enc.encodeNullableSerializableElement(descriptor, 2, WhatsappConfig.serializer(), value.whatsapp)
    enc.endStructure(descriptor)
  }
}
