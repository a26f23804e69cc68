// Shape-only stand-in for kotlinx-serialization's PluginGeneratedSerialDescriptor under its minified
// name G9.Q_2, as LambdaDispatcher case 5 (its toString element lambda) reads it: `e` the element
// names, `i` getElementDescriptor. The names array is private to kotlinx-serialization.
package G9

import kotlinx.serialization.descriptors.SerialDescriptor

/** A generated descriptor's element names [e] and element descriptors. */
class Q_2(@JvmField val e: Array<String>, private val descriptors: Array<SerialDescriptor>) {
    /** getElementDescriptor(index). */
    fun i(index: Int): SerialDescriptor = descriptors[index]
}
