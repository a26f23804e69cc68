// kotlinx-serialization's Decoder/Encoder members under the minified names that app.orders' compiled
// serializer (UserProfileSerializer) calls, each handing on to the real member (as renralix's are).
package app.orders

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
/** decodeNullableSerializableElement; the compiled call passes the serializer untyped (erased). */
@Suppress("UNCHECKED_CAST")
internal fun CompositeDecoder.r(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<*>?, previous: Any?): Any? =
    decodeNullableSerializableElement(descriptor, index, deserializer as DeserializationStrategy<Any?>, previous)
internal fun CompositeDecoder.b(descriptor: SerialDescriptor) = endStructure(descriptor)
/** shouldEncodeElementDefault: the compiled call passes no index. */
internal fun CompositeEncoder.D(descriptor: SerialDescriptor): Boolean = shouldEncodeElementDefault(descriptor, 0)
/** encodeNullableSerializableElement, with the serializer untyped as the compiled call passes it. */
@Suppress("UNCHECKED_CAST")
internal fun CompositeEncoder.i(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<*>?, value: Any?) =
    encodeNullableSerializableElement(descriptor, index, serializer as SerializationStrategy<Any>, value)
internal fun CompositeEncoder.b(descriptor: SerialDescriptor) = endStructure(descriptor)
/** shouldEncodeElementDefault as OrderFileSerializer calls it, without an index (the same answer for every element). */
internal fun CompositeEncoder.shouldEncodeElementDefault(descriptor: SerialDescriptor): Boolean = shouldEncodeElementDefault(descriptor, 0)
/**
 * encodeNullableSerializableElement with the value untyped: OrderCacheEntrySerializer casts the
 * element serializer it reads from the table to another element type than the value's (the cast is
 * unchecked; the table's serializer is the value's own).
 */
@Suppress("UNCHECKED_CAST")
internal fun CompositeEncoder.encodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<*>, value: Any?) =
    encodeNullableSerializableElement(descriptor, index, serializer as SerializationStrategy<Any>, value)
/** encodeIntElement as RefundLineInputSerializer calls it (index, value, descriptor). */
internal fun CompositeEncoder.y(index: Int, value: Int, descriptor: SerialDescriptor) = encodeIntElement(descriptor, index, value)
