package app.chat.work

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

// Initial work-chat state: the current user, the roster, the channels, and
// read markers and unread counts keyed by id.
@Serializable
data class WorkChatBootstrap(
    val me:       WorkChatRosterEntry        = WorkChatRosterEntry(),
    val roster:   List<WorkChatRosterEntry>  = emptyList(),
    val channels: List<WorkChatChannel>      = emptyList(),
    val reads:    Map<String, String>        = emptyMap(),
    val unread:   Map<String, Int>           = emptyMap(),
) {
    /**
     * The array is indexed by element position so both serializer objects can use serializers[N]
     * for property N; changing the order of the entries or the properties breaks the casts in
     * WorkChatBootstrapSerializer.
     */
    companion object {
        // Child serializers for the collection properties, by element index;
        // index 0 is unused.
        internal val serializers: Array<KSerializer<*>?> = arrayOf(
            null,
            ListSerializer(WorkChatRosterEntrySerializer),
            ListSerializer(WorkChatChannelSerializer),
            MapSerializer(String.serializer(), String.serializer()),
            MapSerializer(String.serializer(), Int.serializer()),
        )
    }
}
