// Stand-in for smithy-kotlin's serialName of a field descriptor. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package support

import descriptors.FieldDescriptor

object FieldDescriptors {
    @JvmStatic fun serialName(field: FieldDescriptor): String = field.serialName
}
