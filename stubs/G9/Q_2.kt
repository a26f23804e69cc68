// kotlinx-serialization's PluginGeneratedSerialDescriptor under its minified name G9.Q_2: built by the
// app's compiled serializers (k adds an element), and read by LambdaDispatcher case 5 (its toString
// element lambda): `e` the element names, `i` getElementDescriptor.
@file:OptIn(InternalSerializationApi::class)

package G9

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal class Q_2(serialName: String, generatedSerializer: GeneratedSerializer<*>?, elementsCount: Int) :
    PluginGeneratedSerialDescriptor(serialName, generatedSerializer, elementsCount) {
    /** addElement([name], [isOptional]). */
    fun k(name: String, isOptional: Boolean) = addElement(name, isOptional)

    /** The element names. */
    val e: Array<String> get() = Array(elementsCount) { getElementName(it) }

    /** getElementDescriptor(index). */
    fun i(index: Int): SerialDescriptor = getElementDescriptor(index)
}
