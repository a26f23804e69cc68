/*
 * Converts OrderItem to and from kotlinx.serialization formats as a structure of sixteen named
 * elements. Each element's index in the descriptor also picks its branch in deserialize, its bit
 * in the seen mask, its slot in childSerializers and its place in the write order of serialize, so
 * all four must change together. Decoding fills locals from whatever elements arrive, checks the
 * two required ones and builds the item. Encoding writes the two ids every time and each other
 * element only when it differs from its default or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.orders

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object OrderItemSerializer : GeneratedSerializer<OrderItem> {
  /**
   * Element order here sets the wire index used everywhere else. The flag true marks an element
   * optional, so only lineId and itemId are required. The count 16 must match the number of
   * addElement calls.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lanmevia.orders.OrderItem", this , 16).apply {
    addElement("lineId", false)
    addElement("itemId", false)
    addElement("itemName", true)
    addElement("quantity", true)
    addElement("soldByWeight", true)
    addElement("variants", true)
    addElement("addons", true)
    addElement("modifiers", true)
    addElement("itemPrice", true)
    addElement("variantPrices", true)
    addElement("addonPrices", true)
    addElement("totalPrice", true)
    addElement("workflowStatus", true)
    addElement("locked", true)
    addElement("completed", true)
    addElement("inputValues", true)
  }

  /**
   * Reads elements in whatever order the decoder yields them until DECODE_DONE. Each value goes
   * into a local, and bit (1 shl index) is set in seenMask. Elements never seen keep their initial
   * local values, which become the item's values.
   */
  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): OrderItem {
    val input = decoder.beginStructure(descriptor)
    // The map and list elements take their serializers from OrderItem, read once per call. The
    // casts at indices 5, 6, 7, 9, 10 and 15 are unchecked.
    val serializers = OrderItem.childSerializers()

    // The required ids start null; the seenMask check before construction ensures both were
    // assigned before the !! below.
    var lineId = null as String?
    var itemId = null as String?
    var itemName = null as String?
    // default quantity when the element is absent
    var quantity = 1.0
    var soldByWeight = null as Boolean?
    var variants = null as Map<String, Any?>?
    var addons = null as List<Any?>?
    var modifiers = null as Map<String, Any?>?
    var itemPrice = 0.0
    var variantPrices = null as Map<String, Any?>?
    var addonPrices = null as Map<String, Any?>?
    var totalPrice = 0.0
    var workflowStatus = null as String?
    var locked = null as Boolean?
    var completed = null as Boolean?
    var inputValues = null as List<Any?>?
    var seenMask = 0

    // A repeated element overwrites the local again. The nullable decoders receive the current
    // local as the previous value.
    loop@ while (true) {
      // An index outside 0..15 means the decoder reported an element this descriptor does not
      // list, and decoding stops with UnknownFieldException.
      when (val index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        // Example: an input holding lineId, itemId and quantity sets bits 0x1, 0x2 and 0x8, giving
        // seenMask 0xB, which passes the required check.
        0 -> {
            lineId = input.decodeStringElement(descriptor, 0)
 seenMask = seenMask or 0x1
        }
        1 -> {
            itemId = input.decodeStringElement(descriptor, 1)
 seenMask = seenMask or 0x2
        }
        2 -> {
            itemName = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, itemName)
 seenMask = seenMask or 0x4
        }
        // decodeDoubleElement cannot yield null, so quantity, itemPrice and totalPrice are plain
        // doubles whenever present.
        3 -> {
            quantity = input.decodeDoubleElement(descriptor, 3)
 seenMask = seenMask or 0x8
        }
        4 -> {
            soldByWeight = input.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer, soldByWeight)
 seenMask = seenMask or 0x10
        }
        5 -> {
            variants = input.decodeNullableSerializableElement(descriptor, 5, serializers[5] as DeserializationStrategy<Map<String, Any?>?> , variants)
 seenMask = seenMask or 0x20
        }
        6 -> {
            addons = input.decodeNullableSerializableElement(descriptor, 6, serializers[6] as DeserializationStrategy<List<Any?>?> , addons)
 seenMask = seenMask or 0x40
        }
        7 -> {
            modifiers = input.decodeNullableSerializableElement(descriptor, 7, serializers[7] as DeserializationStrategy<Map<String, Any?>?> , modifiers)
 seenMask = seenMask or 0x80
        }
        8 -> {
            itemPrice = input.decodeDoubleElement(descriptor, 8)
 seenMask = seenMask or 0x100
        }
        9 -> {
            variantPrices = input.decodeNullableSerializableElement(descriptor, 9, serializers[9] as DeserializationStrategy<Map<String, Any?>?> , variantPrices)
 seenMask = seenMask or 0x200
        }
        10 -> {
            addonPrices = input.decodeNullableSerializableElement(descriptor, 10, serializers[10] as DeserializationStrategy<Map<String, Any?>?> , addonPrices)
 seenMask = seenMask or 0x400
        }
        11 -> {
            totalPrice = input.decodeDoubleElement(descriptor, 11)
 seenMask = seenMask or 0x800
        }
        12 -> {
            workflowStatus = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer, workflowStatus)
 seenMask = seenMask or 0x1000
        }
        13 -> {
            locked = input.decodeNullableSerializableElement(descriptor, 13, BooleanSerializer, locked)
 seenMask = seenMask or 0x2000
        }
        14 -> {
            completed = input.decodeNullableSerializableElement(descriptor, 14, BooleanSerializer, completed)
 seenMask = seenMask or 0x4000
        }
        15 -> {
            inputValues = input.decodeNullableSerializableElement(descriptor, 15, serializers[15] as DeserializationStrategy<List<Any?>?> , inputValues)
 seenMask = seenMask or 0x8000
        }
        else -> throw UnknownFieldException(index)
      }
    }

    // endStructure runs before the required check, so a missing-field error is raised only after
    // the whole structure has been consumed.
    input.endStructure(descriptor)

    // "lineId" and "itemId" (bits 0x1 and 0x2) are required
    if ((seenMask and 0x3) != 0x3) {
      // Example: if only lineId and itemName were seen, the mask is 0x5. Since 0x5 and 0x3 is 0x1,
      // this call reports itemId as the missing required element.
      throwMissingFieldException(seenMask, 0x3, descriptor)
    }

    // Each absent optional element passes its initial local here, for example quantity 1.0,
    // itemPrice 0.0 and null for the maps and lists.
    return OrderItem(
      lineId = lineId!!,
      itemId = itemId!!,
      itemName = itemName ,
      quantity = quantity,
      soldByWeight = soldByWeight,
      variants = variants,
      addons = addons,
      modifiers = modifiers,
      itemPrice = itemPrice,
      variantPrices = variantPrices,
      addonPrices = addonPrices,
      totalPrice = totalPrice,
      workflowStatus = workflowStatus,
      locked = locked,
      completed = completed,
      inputValues = inputValues
    )
  }

  /**
   * Writes lineId and itemId unconditionally. Every other element is written only if
   * shouldEncodeElementDefault asks for defaults or the value differs from its default. An item at
   * all defaults therefore encodes as just its two ids, and decoding it restores the same values.
   */
  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, value: OrderItem) {
    val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.lineId)
        output.encodeStringElement(descriptor, 1, value.itemId)
          if(output.shouldEncodeElementDefault(descriptor, 2) || value.itemName != null) {
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.itemName)}
        
          // Doubles are checked with compareTo rather than ==. Quantity 2.5 gives compareTo(1.0) =
          // 1 and is written, while 1.0 gives 0 and is skipped. For itemPrice, -0.0 compareTo(0.0)
          // is -1, so a negative zero is still written.
          if(output.shouldEncodeElementDefault(descriptor, 3) || value.quantity.compareTo(1.0) != 0) {
        output.encodeDoubleElement(descriptor, 3, value.quantity)}
        
          if(output.shouldEncodeElementDefault(descriptor, 4) || value.soldByWeight != null) {
        output.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer, value.soldByWeight)}
        
        // The casts below assume each of these slots serializes the matching map or list type for
        // its index.
        val serializers = OrderItem.childSerializers()
          if(output.shouldEncodeElementDefault(descriptor, 5) || value.variants != null) {
        output.encodeNullableSerializableElement(descriptor, 5, serializers[5] as SerializationStrategy<Map<String, Any?>> , value.variants)}
        
          if(output.shouldEncodeElementDefault(descriptor, 6) || value.addons != null) {
        output.encodeNullableSerializableElement(descriptor, 6, serializers[6] as SerializationStrategy<List<Any?>> , value.addons)}
        
          if(output.shouldEncodeElementDefault(descriptor, 7) || value.modifiers != null) {
        output.encodeNullableSerializableElement(descriptor, 7, serializers[7] as SerializationStrategy<Map<String, Any?>> , value.modifiers)}
        
          if(output.shouldEncodeElementDefault(descriptor, 8) || value.itemPrice.compareTo(0.0) != 0) {
        output.encodeDoubleElement(descriptor, 8, value.itemPrice)}
        
          if(output.shouldEncodeElementDefault(descriptor, 9) || value.variantPrices != null) {
        output.encodeNullableSerializableElement(descriptor, 9, serializers[9] as SerializationStrategy<Map<String, Any?>> , value.variantPrices)}
        
          if(output.shouldEncodeElementDefault(descriptor, 10) || value.addonPrices != null) {
        output.encodeNullableSerializableElement(descriptor, 10, serializers[10] as SerializationStrategy<Map<String, Any?>> , value.addonPrices)}
        
          if(output.shouldEncodeElementDefault(descriptor, 11) || value.totalPrice.compareTo(0.0) != 0) {
        output.encodeDoubleElement(descriptor, 11, value.totalPrice)}
        
          if(output.shouldEncodeElementDefault(descriptor, 12) || value.workflowStatus != null) {
        output.encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.workflowStatus)}
        
          if(output.shouldEncodeElementDefault(descriptor, 13) || value.locked != null) {
        output.encodeNullableSerializableElement(descriptor, 13, BooleanSerializer, value.locked)}
        
          if(output.shouldEncodeElementDefault(descriptor, 14) || value.completed != null) {
        output.encodeNullableSerializableElement(descriptor, 14, BooleanSerializer, value.completed)}
        
          if(output.shouldEncodeElementDefault(descriptor, 15) || value.inputValues != null) {
        output.encodeNullableSerializableElement(descriptor, 15, serializers[15] as SerializationStrategy<List<Any?>> , value.inputValues)}
        
    output.endStructure(descriptor)
  }

  /**
   * Returns one serializer per element in descriptor order. The non-null ids and doubles use plain
   * serializers, and the nullable elements get .nullable wrappers. The map and list slots wrap
   * OrderItem's serializers at the same indices.
   */
  @Suppress("UNCHECKED_CAST")
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    StringSerializer,
    StringSerializer,
    StringSerializer.nullable,
    DoubleSerializer,
    BooleanSerializer.nullable,
    (OrderItem.childSerializers()[5] as KSerializer<Any>).nullable,
    (OrderItem.childSerializers()[6] as KSerializer<Any>).nullable,
    (OrderItem.childSerializers()[7] as KSerializer<Any>).nullable,
    DoubleSerializer,
    (OrderItem.childSerializers()[9] as KSerializer<Any>).nullable,
    (OrderItem.childSerializers()[10] as KSerializer<Any>).nullable,
    DoubleSerializer,
    StringSerializer.nullable,
    BooleanSerializer.nullable,
    BooleanSerializer.nullable,
    (OrderItem.childSerializers()[15] as KSerializer<Any>).nullable,
)

}
