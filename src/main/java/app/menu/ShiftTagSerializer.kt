/*
 * Converts ShiftTag to and from structured formats by hand, with the descriptor's three optional
 * string elements at indices 0 to 2 matching the order serialize and deserialize use.
 */
package app.menu

import kotlinx.serialization.InternalSerializationApi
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

/**
 * Serializer for [ShiftTag]. All three fields are optional; a field equal to
 * its empty default is only written when the format asks for defaults.
 */
@OptIn(InternalSerializationApi::class)
internal object ShiftTagSerializer : GeneratedSerializer<ShiftTag> {
  /**
   * The element order here fixes indices 0, 1 and 2, and isOptional lets decoding succeed when a
   * key is absent.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.lanmevia.admin.data.ShiftTag") {
    element<String>("id", isOptional = true)
    element<String>("name", isOptional = true)
    element<String>("color", isOptional = true)
  }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(String.serializer(), String.serializer(), String.serializer())

  override fun serialize(encoder: Encoder, value: ShiftTag) {
    encoder.encodeStructure(descriptor) {
      // A field is skipped when it is empty and the format does not ask for defaults, so a tag
      // with only a name set writes just index 1.
      if (shouldEncodeElementDefault(descriptor, 0) || value.id != "") encodeStringElement(descriptor, 0, value.id)
      if (shouldEncodeElementDefault(descriptor, 1) || value.name != "") encodeStringElement(descriptor, 1, value.name)
      if (shouldEncodeElementDefault(descriptor, 2) || value.color != "") encodeStringElement(descriptor, 2, value.color)
    }
  }

  override fun deserialize(decoder: Decoder): ShiftTag = decoder.decodeStructure(descriptor) {
    // Fields missing from the input keep the empty default.
    var id = ""
    var name = ""
    var color = ""
    while (true) {
      // DECODE_DONE ends the loop and indices outside 0..2 throw; a repeated index overwrites the
      // earlier value.
      when (val idx = decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> id = decodeStringElement(descriptor, 0)
        1 -> name = decodeStringElement(descriptor, 1)
        2 -> color = decodeStringElement(descriptor, 2)
        else -> throw UnknownFieldException(idx)
      }
    }
    // The tag is built after the loop, so fields read in any order are all applied.
    ShiftTag(id, name, color)
  }
}
