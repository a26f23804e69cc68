/*
 * Converts ReceiptItem to and from kotlinx.serialization formats as an eight-element structure.
 * Each descriptor index drives its decode branch, its seenMask bit, its place in the encode order
 * and its childSerializers slot alike. Decoding starts each element at its default, overwrites
 * whatever arrives and fails only when name is missing. Encoding always writes name and omits any
 * other element equal to its default, unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.orders

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object ReceiptItemSerializer : GeneratedSerializer<ReceiptItem> {
  /**
   * Only name is marked non-optional (false). The count 8 must match the number of addElement
   * calls.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lanmevia.orders.ReceiptItem", this , 8).apply {
    addElement("idx", true)
    addElement("itemId", true)
    addElement("name", false)
    addElement("options", true)
    addElement("qty", true)
    addElement("unitPrice", true)
    addElement("lineTotal", true)
    addElement("refIdx", true)
  }

  override fun deserialize(decoder: Decoder): ReceiptItem {
    val input = decoder.beginStructure(descriptor)

    // Bit (1 shl index) is set for each element read; afterwards only bit 0x4 is checked.
    var seenMask = 0
    // Locals start at what an absent element should produce: idx 0, the doubles 0.0 and the
    // nullable fields null. name stays null until it is read.
    var idx = 0
    var itemId = null as String?
    var name = null as String?
    var options = null as String?
    var qty = 0.0
    var unitPrice = 0.0
    var lineTotal = 0.0
    var refIdx = null as Int?

    loop@ while (true) {
      // Elements are handled in arrival order, and a repeated one overwrites the earlier value. An
      // index outside 0..7 raises UnknownFieldException.
      when (val index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
            idx = input.decodeIntElement(descriptor, 0)
 seenMask = seenMask or 0x1
        }
        1 -> {
            itemId = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, itemId)
 seenMask = seenMask or 0x2
        }
        2 -> {
            name = input.decodeStringElement(descriptor, 2)
 seenMask = seenMask or 0x4
        }
        3 -> {
            options = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, options)
 seenMask = seenMask or 0x8
        }
        4 -> {
            qty = input.decodeDoubleElement(descriptor, 4)
 seenMask = seenMask or 0x10
        }
        5 -> {
            unitPrice = input.decodeDoubleElement(descriptor, 5)
 seenMask = seenMask or 0x20
        }
        6 -> {
            lineTotal = input.decodeDoubleElement(descriptor, 6)
 seenMask = seenMask or 0x40
        }
        7 -> {
            refIdx = input.decodeNullableSerializableElement(descriptor, 7, IntSerializer, refIdx)
 seenMask = seenMask or 0x80
        }
        else -> throw UnknownFieldException(index)
      }
    }

    input.endStructure(descriptor)

    // "name" (bit 0x4) is the only required element
    if ((seenMask and 0x4) != 0x4) {
      // Example: a line with idx and qty but no name gives mask 0x11. Since 0x11 and 0x4 is 0,
      // decoding fails and reports name as missing.
      throwMissingFieldException(seenMask, 0x4, descriptor)
    }

    // name!! cannot fail here because bit 0x4 shows that decodeStringElement assigned it.
    return ReceiptItem(
      idx = idx,
      itemId = itemId,
      name = name!! ,
      options = options,
      qty = qty,
      unitPrice = unitPrice,
      lineTotal = lineTotal,
      refIdx = refIdx
    )
  }

  /**
   * name is written unconditionally. Every other element is written only when
   * shouldEncodeElementDefault is true or its value differs from the default.
   */
  override fun serialize(encoder: Encoder, value: ReceiptItem) {
    val output = encoder.beginStructure(descriptor)

          // Example: idx 0 is skipped and decodes back to 0, while idx 3 is written.
          if(output.shouldEncodeElementDefault(descriptor, 0) || value.idx != 0) {
        output.encodeIntElement(descriptor, 0, value.idx)}
        
          if(output.shouldEncodeElementDefault(descriptor, 1) || value.itemId != null) {
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.itemId)}
        
          output.encodeStringElement(descriptor, 2, value.name)
        
          if(output.shouldEncodeElementDefault(descriptor, 3) || value.options != null) {
        output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.options)}
        
          // compareTo treats -0.0 as less than 0.0, so a negative-zero qty, unitPrice or lineTotal
          // is still written.
          if(output.shouldEncodeElementDefault(descriptor, 4) || value.qty.compareTo(0.0) != 0) {
        output.encodeDoubleElement(descriptor, 4, value.qty)}
        
          if(output.shouldEncodeElementDefault(descriptor, 5) || value.unitPrice.compareTo(0.0) != 0) {
        output.encodeDoubleElement(descriptor, 5, value.unitPrice)}
        
          if(output.shouldEncodeElementDefault(descriptor, 6) || value.lineTotal.compareTo(0.0) != 0) {
        output.encodeDoubleElement(descriptor, 6, value.lineTotal)}
        
          if(output.shouldEncodeElementDefault(descriptor, 7) || value.refIdx != null) {
        output.encodeNullableSerializableElement(descriptor, 7, IntSerializer, value.refIdx)}
        
    output.endStructure(descriptor)
  }

  /**
   * Returns one serializer per element in descriptor order. name and the non-null numbers use
   * plain serializers, and itemId, options and refIdx use .nullable wrappers.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    IntSerializer,
    StringSerializer.nullable,
    StringSerializer,
    StringSerializer.nullable,
    DoubleSerializer,
    DoubleSerializer,
    DoubleSerializer,
    IntSerializer.nullable,
)

}
