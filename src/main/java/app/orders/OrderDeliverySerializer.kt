/*
 * Reads and writes OrderDelivery through kotlinx.serialization by listing its ten elements
 * explicitly. Every element is nullable and optional, and both directions treat null as the
 * default. Decoding starts each property at null and fills only the keys that are present.
 * Encoding leaves out any property that is null unless the format asks for defaults. The
 * descriptor fixes each element's index, and childSerializers, deserialize and serialize keep that
 * same order, from 0 (address) to 9 (outsideZone).
 */
package app.orders

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object OrderDeliverySerializer : GeneratedSerializer<OrderDelivery> {
  /**
   * Passing this lets the descriptor take the element types from childSerializers. The size 10
   * must equal the number of addElement calls, and true marks each element optional so that a
   * missing key is not an error.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.lanmevia.orders.OrderDelivery", this, 10).apply {
        addElement("address", true)
        addElement("lat", true)
        addElement("lng", true)
        addElement("placeId", true)
        addElement("notes", true)
        addElement("fee", true)
        addElement("distanceKm", true)
        addElement("etaMinutes", true)
        addElement("scheduledFor", true)
        addElement("outsideZone", true)
      }

  /**
   * Entry i is the serializer for element i. lat, lng, fee and distanceKm use DoubleSerializer,
   * etaMinutes uses Int and outsideZone uses Boolean, and each is wrapped as nullable to match its
   * property.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
        StringSerializer.nullable,
        DoubleSerializer.nullable,
        DoubleSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        DoubleSerializer.nullable,
        DoubleSerializer.nullable,
        IntSerializer.nullable,
        StringSerializer.nullable,
        BooleanSerializer.nullable,
    )
  }

  override fun deserialize(decoder: Decoder): OrderDelivery {
    val descriptor = descriptor
    val decoder = decoder.beginStructure(descriptor)
    // Every property starts at null, the constructor default, so the input {} decodes to the same
    // value as OrderDelivery().
    var address: String? = null
    var lat: Double? = null
    var lng: Double? = null
    var placeId: String? = null
    var notes: String? = null
    var fee: Double? = null
    var distanceKm: Double? = null
    var etaMinutes: Int? = null
    var scheduledFor: String? = null
    var outsideZone: Boolean? = null
    var reading = true
    var mask = 0
    while (reading) {
      // The loop ends on -1, when the decoder has no more elements, and an index outside 0..9
      // throws UnknownFieldException. Keys may come in any order, and a repeated key overwrites
      // the earlier value.
      when (val index = decoder.decodeElementIndex(descriptor)) {
        -1 -> {
          reading = false
        }
        0 -> {
          // The current value is passed in as the previous value. An explicit null in the input
          // sets the property to null, which has the same effect as leaving the key out.
          address = decoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, address)
          mask = mask or 1
        }
        1 -> {
          lat = decoder.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer, lat)
          mask = mask or 2
        }
        2 -> {
          lng = decoder.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer, lng)
          mask = mask or 4
        }
        3 -> {
          placeId = decoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, placeId)
          mask = mask or 8
        }
        4 -> {
          notes = decoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, notes)
          mask = mask or 16
        }
        5 -> {
          fee = decoder.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer, fee)
          mask = mask or 32
        }
        6 -> {
          distanceKm = decoder.decodeNullableSerializableElement(descriptor, 6, DoubleSerializer, distanceKm)
          mask = mask or 64
        }
        7 -> {
          etaMinutes = decoder.decodeNullableSerializableElement(descriptor, 7, IntSerializer, etaMinutes)
          mask = mask or 128
        }
        8 -> {
          scheduledFor = decoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer, scheduledFor)
          mask = mask or 256
        }

        9 -> {
          outsideZone = decoder.decodeNullableSerializableElement(descriptor, 9, BooleanSerializer, outsideZone)
          mask = mask or 512
        }

        else -> {
          throw UnknownFieldException(index)
        }
      }
    }
    // endStructure runs after the loop so the decoder can finish the object before the result is
    // built. The constructor arguments are positional and follow element order.
    decoder.endStructure(descriptor)
    return OrderDelivery(address, lat, lng, placeId, notes, fee, distanceKm, etaMinutes, scheduledFor, outsideZone)
  }

  override fun serialize(encoder: Encoder, value: OrderDelivery) {
    val desc = OrderDeliverySerializer.descriptor
    val decoder = encoder.beginStructure(desc)
    // shouldEncodeElementDefault reports whether the format wants default values written. For
    // element 0, address is emitted when it is non-null or when defaults are requested, and in the
    // second case a null is written as null.
    var bits = decoder.shouldEncodeElementDefault(desc, 0)
    val address = value.address
    if (bits || address != null) {
      decoder.encodeNullableSerializableElement(desc, 0, StringSerializer, address)
    }
    bits = decoder.shouldEncodeElementDefault(desc, 1)
    val lat = value.lat
    if (bits || lat != null) {
      decoder.encodeNullableSerializableElement(desc, 1, DoubleSerializer, lat)
    }
    bits = decoder.shouldEncodeElementDefault(desc, 2)
    val lng = value.lng
    if (bits || lng != null) {
      decoder.encodeNullableSerializableElement(desc, 2, DoubleSerializer, lng)
    }
    bits = decoder.shouldEncodeElementDefault(desc, 3)
    val placeId = value.placeId
    if (bits || placeId != null) {
      decoder.encodeNullableSerializableElement(desc, 3, StringSerializer, placeId)
    }
    bits = decoder.shouldEncodeElementDefault(desc, 4)
    val notes = value.notes
    if (bits || notes != null) {
      decoder.encodeNullableSerializableElement(desc, 4, StringSerializer, notes)
    }
    bits = decoder.shouldEncodeElementDefault(desc, 5)
    val fee = value.fee
    if (bits || fee != null) {
      decoder.encodeNullableSerializableElement(desc, 5, DoubleSerializer, fee)
    }
    bits = decoder.shouldEncodeElementDefault(desc, 6)
    val distanceKm = value.distanceKm
    if (bits || distanceKm != null) {
      decoder.encodeNullableSerializableElement(desc, 6, DoubleSerializer, distanceKm)
    }
    bits = decoder.shouldEncodeElementDefault(desc, 7)
    val etaMinutes = value.etaMinutes
    // Only null counts as the default for these properties. An etaMinutes of 0 or a lat of 0.0 is
    // therefore still written.
    if (bits || etaMinutes != null) {
      decoder.encodeNullableSerializableElement(desc, 7, IntSerializer, etaMinutes)
    }
    bits = decoder.shouldEncodeElementDefault(desc, 8)
    val scheduledFor = value.scheduledFor
    if (bits || scheduledFor != null) {
      decoder.encodeNullableSerializableElement(desc, 8, StringSerializer, scheduledFor)
    }
    bits = decoder.shouldEncodeElementDefault(desc, 9)
    val outsideZone = value.outsideZone
    if (bits || outsideZone != null) {
      decoder.encodeNullableSerializableElement(desc, 9, BooleanSerializer, outsideZone)
    }
    // Closing the structure after element 9 completes the object. Every element is optional, so
    // the output may hold anywhere from none to all ten of them.
    decoder.endStructure(desc)
  }

  /**
   * Empty because OrderDelivery has no type parameters.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> {
    return EMPTY_SERIALIZER_ARRAY
  }
}
