package elrenor.messages

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** The element serializers of DisplayRequest by field index, as DisplayRequestSerializer reads them. */
val DisplayRequest.Companion.serializers: Array<KSerializer<*>?>
    get() = arrayOf(null, ListSerializer(String.serializer()))
