// Stand-in for kotlinx-serialization's CompositeEncoder.shouldEncodeElementDefault under the minified
// one-argument name `D` that app.orders' serializers call; the format's answer does not depend on the
// element (Json: encodeDefaults), so the first element's is asked.
package app.orders

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

internal fun CompositeEncoder.D(descriptor: SerialDescriptor): Boolean = shouldEncodeElementDefault(descriptor, 0)
