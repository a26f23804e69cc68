/*
 * Reads and writes RolePermissions as a structure of four optional elements: a discount limit
 * stored as a Double and three Boolean flags. Decoding tracks a presence flag per element and
 * substitutes 0.0 or false for whatever the input left out. Encoding mirrors that by omitting any
 * element still at that default unless the format asks for defaults. An object with all defaults
 * therefore encodes as an empty structure.
 */
package app.orders

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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

object RolePermissionsSerializer : GeneratedSerializer<RolePermissions> {
  public override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.lanmevia.orders.RolePermissions") {
        element<Double>("maxDiscountPercent", isOptional = true)
        element<Boolean>("canVoid", isOptional = true)
        element<Boolean>("canRefundWithoutReceipt", isOptional = true)
        element<Boolean>("canApprove", isOptional = true)
      }

  /**
   * Entries follow descriptor indices: the Double serializer at 0, then the Boolean serializers
   * for canVoid, canRefundWithoutReceipt and canApprove.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      Double.serializer(),
      Boolean.serializer(),
      Boolean.serializer(),
      Boolean.serializer(),
  )

  public override fun deserialize(decoder: Decoder): RolePermissions =
      decoder.decodeStructure(descriptor) {
        var maxDiscountPercent: Double? = null
        var maxDiscountPercent_present: Boolean = false
        var canVoid: Boolean? = null
        var canVoid_present: Boolean = false
        var canRefundWithoutReceipt: Boolean? = null
        var canRefundWithoutReceipt_present: Boolean = false
        var canApprove: Boolean? = null
        var canApprove_present: Boolean = false
        while (true) {
          // An index outside 0 to 3 throws UnknownFieldException rather than being skipped.
          when (val index = decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> break
            0 -> {
                maxDiscountPercent = decodeDoubleElement(descriptor, 0)
                maxDiscountPercent_present = true
            }
            1 -> {
                canVoid = decodeBooleanElement(descriptor, 1)
                canVoid_present = true
            }
            2 -> {
                canRefundWithoutReceipt = decodeBooleanElement(descriptor, 2)
                canRefundWithoutReceipt_present = true
            }
            3 -> {
                canApprove = decodeBooleanElement(descriptor, 3)
                canApprove_present = true
            }
            else -> throw UnknownFieldException(index)
          }
        }
        // Presence flags, not nullness, pick between the decoded value and the default; for
        // example, input holding only canVoid true yields maxDiscountPercent 0.0, canVoid true and
        // the other two flags false.
        return@decodeStructure RolePermissions(
            maxDiscountPercent = if (maxDiscountPercent_present) maxDiscountPercent!! else 0.0,
            canVoid = if (canVoid_present) canVoid!! else false,
            canRefundWithoutReceipt = if (canRefundWithoutReceipt_present) canRefundWithoutReceipt!!
                else false,
            canApprove = if (canApprove_present) canApprove!! else false,
        )
      }

  public override fun serialize(encoder: Encoder, `value`: RolePermissions) {
    encoder.encodeStructure(descriptor) {
      // compareTo orders -0.0 below 0.0, so a negative zero counts as a non-default value and is
      // written, while exactly 0.0 is left out.
      if (shouldEncodeElementDefault(descriptor, 0) || `value`.maxDiscountPercent.compareTo(0.0) !=
          0) {
        encodeDoubleElement(descriptor, 0, `value`.maxDiscountPercent)
      }
      // Each flag is written only when true, unless defaults are requested.
      if (shouldEncodeElementDefault(descriptor, 1) || `value`.canVoid!=false) {
        encodeBooleanElement(descriptor, 1, `value`.canVoid)
      }
      if (shouldEncodeElementDefault(descriptor, 2) || `value`.canRefundWithoutReceipt!=false) {
        encodeBooleanElement(descriptor, 2, `value`.canRefundWithoutReceipt)
      }
      if (shouldEncodeElementDefault(descriptor, 3) || `value`.canApprove!=false) {
        encodeBooleanElement(descriptor, 3, `value`.canApprove)
      }
    }
  }
}
