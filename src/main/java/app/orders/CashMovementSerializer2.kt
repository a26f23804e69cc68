/*
 * Converts CashMovement to and from any kotlinx.serialization format, one field at a time, without
 * reflection. The descriptor fixes six optional elements by index: 0 id, 1 type, 2 amount, 3
 * reason, 4 by and 5 at. childSerializers, deserialize and serialize all depend on that same
 * order. Decoding starts from the constructor defaults and overwrites only the elements that
 * arrive. Encoding skips any property still at its default unless the format asks for defaults.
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

object CashMovementSerializer2 : GeneratedSerializer<CashMovement> {
  /**
   * Passing true to addElement marks the element optional, so input that lacks the key is accepted
   * and deserialize keeps its starting value. The size 6 must equal the number of addElement
   * calls.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.lanmevia.orders.CashMovement", this, 6).apply {
        addElement("id", true)
        addElement("type", true)
        addElement("amount", true)
        addElement("reason", true)
        addElement("by", true)
        addElement("at", true)
      }

  /**
   * Position i must hold the serializer for element i, and the three nullable entries match the
   * three nullable properties.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(
          StringSerializer,
          StringSerializer,
          DoubleSerializer,
          StringSerializer.nullable,
          CashierRefSerializer.nullable,
          StringSerializer.nullable,
      )

  override fun deserialize(decoder: Decoder): CashMovement {
    val desc = descriptor
    val composite = decoder.beginStructure(desc)
    // These starting values match the CashMovement constructor defaults, so an empty object
    // decodes to the same value as CashMovement().
    var id = ""
    var type = ""
    var amount = 0.0
    var reason: String? = null
    var by: Cashier? = null
    var at: String? = null
    var flag = true
    var bits = 0
    while (flag) {
      // Indices arrive in whatever order the input holds them. -1 means no elements remain, and
      // any index outside 0..5 throws UnknownFieldException. If a key repeats, the later value
      // replaces the earlier one.
      when (val idx = composite.decodeElementIndex(desc)) {
        -1 -> flag = false
        0 -> {
          id = composite.decodeStringElement(desc, 0)
          bits = bits or 1
        }
        1 -> {
          type = composite.decodeStringElement(desc, 1)
          bits = bits or 2
        }
        2 -> {
          amount = composite.decodeDoubleElement(desc, 2)
          bits = bits or 4
        }
        3 -> {
          reason = composite.decodeNullableSerializableElement(desc, 3, StringSerializer, reason)
          bits = bits or 8
        }
        4 -> {
          by = composite.decodeNullableSerializableElement(desc, 4, CashierRefSerializer, by)
          bits = bits or 16
        }
        5 -> {
          at = composite.decodeNullableSerializableElement(desc, 5, StringSerializer, at)
          bits = bits or 32
        }
        else -> throw UnknownFieldException(idx)
      }
    }
    composite.endStructure(desc)
    return CashMovement(id, type, amount, reason, by, at)
  }

  override fun serialize(encoder: Encoder, value: CashMovement) {
    val desc = descriptor
    val ce = encoder.beginStructure(desc)
    // Every property follows the same rule: it is written when the format asks for defaults or
    // when it differs from its default. With defaults off, CashMovement() encodes as an empty
    // structure.
    var needed = ce.shouldEncodeElementDefault(desc, 0)
    var prop: String? = value.id
    if (needed || (prop != ""))
            ce.encodeStringElement(desc, 0, value.id)
    needed = ce.shouldEncodeElementDefault(desc, 1)
    prop = value.type
    if (needed || (prop != ""))
            ce.encodeStringElement(desc, 1, prop)
    needed = ce.shouldEncodeElementDefault(desc, 2)
    val amount = value.amount
    // Double.compare separates -0.0 from 0.0. An amount of 0.0 is skipped, while -0.0 and NaN
    // compare unequal to 0.0 and are written.
    if (needed || java.lang.Double.compare(amount, 0.0) != 0)
            ce.encodeDoubleElement(desc, 2, amount)
    needed = ce.shouldEncodeElementDefault(desc, 3)
    prop = value.reason
    if (needed || prop != null)
            ce.encodeNullableSerializableElement(desc, 3, StringSerializer, prop)
    needed = ce.shouldEncodeElementDefault(desc, 4)
    val by = value.by
    if (needed || by != null)
            ce.encodeNullableSerializableElement(desc, 4, CashierRefSerializer, by)
    needed = ce.shouldEncodeElementDefault(desc, 5)
    prop = value.at
    if (needed || prop != null)
            ce.encodeNullableSerializableElement(desc, 5, StringSerializer, prop)
    ce.endStructure(desc)
  }

  /**
   * Empty because CashMovement declares no type parameters.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> =
      EMPTY_SERIALIZER_ARRAY
}
