/*
 * Turns an enum into a plain string. Encoding writes wireNameOf(value). Decoding reads a string
 * and returns the first constant whose wire name equals it, otherwise the fallback. Subclasses
 * supply the serial name, constants, mapping and fallback.
 */
package elrenor.messages

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * [KSerializer] that writes an enum constant as the string given by
 * [wireNameOf].
 */
abstract class WireEnumSerializer<T : Enum<T>>(
    serialName: String,
    private val constants: Array<T>,
    private val wireNameOf: (T) -> String,
    private val fallback: T,
) : KSerializer<T> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)

    // Unknown names become the fallback constant.
    override fun deserialize(decoder: Decoder): T {
        val name = decoder.decodeString()
        // This is a linear scan, so if two constants share a wire name, decoding returns the one
        // earlier in constants.
        return constants.firstOrNull { wireNameOf(it) == name } ?: fallback
    }

    override fun serialize(encoder: Encoder, value: T) =
        encoder.encodeString(wireNameOf(value))
}
