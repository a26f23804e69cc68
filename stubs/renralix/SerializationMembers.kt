// kotlinx-serialization's Decoder/Encoder members under the minified names that renralix's compiled
// serializers call, each handing on to the real member.
package renralix

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal fun Decoder.a(descriptor: SerialDescriptor): CompositeDecoder = beginStructure(descriptor)

internal fun Encoder.a(descriptor: SerialDescriptor): CompositeEncoder = beginStructure(descriptor)

internal fun CompositeDecoder.m(descriptor: SerialDescriptor): Int = decodeElementIndex(descriptor)

internal fun CompositeDecoder.C(descriptor: SerialDescriptor, index: Int): String = decodeStringElement(descriptor, index)

internal fun <T : Any> CompositeDecoder.r(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T?>, previous: T?): T? =
    decodeNullableSerializableElement(descriptor, index, deserializer, previous)

internal fun CompositeDecoder.b(descriptor: SerialDescriptor) = endStructure(descriptor)

internal fun CompositeEncoder.g(descriptor: SerialDescriptor, index: Int, value: String) = encodeStringElement(descriptor, index, value)

/** shouldEncodeElementDefault: the compiled call passes no index (formats here answer the same for every element). */
internal fun CompositeEncoder.D(descriptor: SerialDescriptor): Boolean = shouldEncodeElementDefault(descriptor, 0)

internal fun <T : Any> CompositeEncoder.i(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T?) =
    encodeNullableSerializableElement(descriptor, index, serializer, value)

internal fun CompositeEncoder.b(descriptor: SerialDescriptor) = endStructure(descriptor)
