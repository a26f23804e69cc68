// kotlinx-serialization's SerialDescriptor under its minified name E9.e_2.
package E9

typealias e_2 = kotlinx.serialization.descriptors.SerialDescriptor
