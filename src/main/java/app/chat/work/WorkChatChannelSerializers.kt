package app.chat.work

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** The element serializers of WorkChatChannel by field index, as WorkChatChannelSerializer reads them. */
val WorkChatChannel.Companion.serializers: Array<KSerializer<*>?>
    get() = arrayOf(null, null, null, ListSerializer(String.serializer()), null, null, null, null)
