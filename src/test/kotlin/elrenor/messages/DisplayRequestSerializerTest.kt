/*
 * Checks that DisplayRequestSerializer decodes lines-only JSON with a null device, round-trips it
 * unchanged, and fails on JSON that lacks lines.
 */
package elrenor.messages

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class DisplayRequestSerializerTest {
    @Test fun linesAreRequiredAndTheDeviceIsOptional() {
        val request = Json.decodeFromString(DisplayRequestSerializer, """{"lines":["Total","12.50"]}""")
        assertEquals(DisplayRequest(null, listOf("Total", "12.50")), request)
        assertEquals(request, Json.decodeFromString(DisplayRequestSerializer, Json.encodeToString(DisplayRequestSerializer, request)))
        // Any Exception type satisfies this check, so the exact failure raised for missing lines
        // is not pinned down.
        assertThrows(Exception::class.java) { Json.decodeFromString(DisplayRequestSerializer, """{"deviceId":"d1"}""") }
    }
}
