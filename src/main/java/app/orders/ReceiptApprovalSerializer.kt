/*
 * Converts ReceiptApproval to and from kotlinx.serialization formats through six string elements,
 * of which only bySub at index 0 is marked required. deserialize collects elements in any order
 * into locals and tracks which indices appeared in a bit mask that is handed to the
 * ReceiptApproval constructor. serialize always writes bySub, and writes the other five only when
 * they are non-null or when the format asks for defaults.
 */
package app.orders

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object ReceiptApprovalSerializer :
    GeneratedSerializer<ReceiptApproval> {
  /**
   * The false flag marks bySub required, so it has no default and serialize writes it
   * unconditionally. The other five elements are optional, and their defaults are null.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.lanmevia.orders.ReceiptApproval", this, 6).apply {
        addElement("bySub", false)
        addElement("byName", true)
        addElement("byRole", true)
        addElement("kind", true)
        addElement("detail", true)
        addElement("at", true)
      }

  /**
   * The order mirrors the descriptor. bySub is the only entry not wrapped in nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(
          String.serializer(),
          String.serializer().nullable,
          String.serializer().nullable,
          String.serializer().nullable,
          String.serializer().nullable,
          String.serializer().nullable,
      )

  /**
   * For input holding bySub and kind, the mask becomes 1 or 8 = 9. bySub starts as null and stays
   * null if index 0 never arrives; that null and the clear bit 0 are passed to the constructor
   * unchanged.
   */
  override fun deserialize(decoder: Decoder): ReceiptApproval {
    val input = decoder.beginStructure(descriptor)
    // Bit i is set when element i was present in the input.
    var bitField0 = 0

    var bySub: String? = null
    var byName: String? = null
    var byRole: String? = null
    var kind: String? = null
    var detail: String? = null
    var at: String? = null
    var input0 = true
    while (input0) {
      when (val index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> input0 = false
        0 -> {
          bitField0 = bitField0 or 1
          // Read with decodeStringElement as a plain string, so this element has no path for an
          // explicit null in the input.
          bySub = input.decodeStringElement(descriptor, index)
        }
        1 -> {
          bitField0 = bitField0 or 2
          byName =
              input.decodeNullableSerializableElement(
                  descriptor, index, String.serializer(), byName)
        }
        2 -> {
          bitField0 = bitField0 or 4
          byRole =
              input.decodeNullableSerializableElement(
                  descriptor, index, String.serializer(), byRole)
        }
        3 -> {
          bitField0 = bitField0 or 8
          kind = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), kind)
        }
        4 -> {
          bitField0 = bitField0 or 16
          detail =
              input.decodeNullableSerializableElement(
                  descriptor, index, String.serializer(), detail)
        }
        5 -> {
          bitField0 = bitField0 or 32
          at = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), at)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    return ReceiptApproval(
        bitField0 = bitField0,
        bySub = bySub,
        byName = byName,
        byRole = byRole,
        kind = kind,
        detail = detail,
        at = at,
    )
  }

  override fun serialize(encoder: Encoder, value: ReceiptApproval) {
    val output = encoder.beginStructure(descriptor)
    // Written without a default check. As a required element it has no default to skip, and
    // leaving it out would decode as bySub null with bit 0 clear.
    output.encodeStringElement(descriptor, 0, value.bySub)
    // Each optional element is skipped when null unless shouldEncodeElementDefault is true. A null
    // byName therefore normally produces no output and decodes back as null with bit 1 clear.
    val shouldEncodeByName0 = output.shouldEncodeElementDefault(descriptor, 1)
    val byName = value.byName
    if (shouldEncodeByName0 || byName != null)
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), byName)

    val shouldEncodeByRole0 = output.shouldEncodeElementDefault(descriptor, 2)
    val byRole = value.byRole
    if (shouldEncodeByRole0 || byRole != null)
        output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), byRole)

    val shouldEncodeKind0 = output.shouldEncodeElementDefault(descriptor, 3)
    val kind = value.kind
    if (shouldEncodeKind0 || kind != null)
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), kind)

    val shouldEncodeDetail0 = output.shouldEncodeElementDefault(descriptor, 4)
    val detail = value.detail
    if (shouldEncodeDetail0 || detail != null)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), detail)

    val shouldEncodeAt0 = output.shouldEncodeElementDefault(descriptor, 5)
    val at = value.at
    if (shouldEncodeAt0 || at != null)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), at)

    // Reached on every call, because no branch in this method returns early.
    output.endStructure(descriptor)
  }

  /**
   * ReceiptApproval takes no type parameters, so the array is empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
