// Minified members of kotlinx-serialization's descriptor types as app.menu's LambdaDispatcher calls
// them, handing on to the real library.
package app.menu

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

/** SerialDescriptor.serialName. */
fun SerialDescriptor.b(): String = serialName

/** ClassSerialDescriptorBuilder.annotations. */
var ClassSerialDescriptorBuilder.b: List<Annotation>
    get() = annotations
    set(value) {
        annotations = value
    }
