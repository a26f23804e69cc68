// Shape-only stand-in for kotlinx-serialization's SerialDescriptorImpl under its minified name E9.g_2,
// as LambdaDispatcher case 3 (its toString element lambda) reads it: `f` the element names, `g` the
// element descriptors. The class is internal to kotlinx-serialization.
package E9

import kotlinx.serialization.descriptors.SerialDescriptor

/** A built serial descriptor's element names [f] and element descriptors [g]. */
class g_2(@JvmField val f: Array<String>, @JvmField val g: Array<SerialDescriptor>)
