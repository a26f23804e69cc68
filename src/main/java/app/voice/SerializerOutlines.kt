package app.voice

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * CompositeEncoder.shouldEncodeElementDefault with the element index that R8's outline dropped:
 * whether the encoder writes elements equal to their defaults (Json answers this per encoder,
 * from encodeDefaults, whatever the index).
 */
internal fun CompositeEncoder.D(descriptor: SerialDescriptor): Boolean = shouldEncodeElementDefault(descriptor, 0)
