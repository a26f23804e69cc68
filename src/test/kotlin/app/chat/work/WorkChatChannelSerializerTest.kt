/*
 * Decodes a work-chat channel with WorkChatChannelSerializer and checks its members and message
 * count. It then checks that encoding the channel and decoding it again yields an equal channel.
 */
package app.chat.work

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class WorkChatChannelSerializerTest {
    @Test fun membersAreMemberIdsBothWays() {
        val channel = Json.decodeFromString(WorkChatChannelSerializer, """{"id":"c1","kind":"group","members":["u1","u2"],"msgCount":3}""")
        assertEquals(listOf("u1", "u2"), channel.members)
        assertEquals(3, channel.msgCount)
        assertEquals(channel, Json.decodeFromString(WorkChatChannelSerializer, Json.encodeToString(WorkChatChannelSerializer, channel)))
    }
}
