/*
 * Decodes a reservations file with a Json instance configured by SalonJsonSettings, and checks how
 * ReservationsFile and its entries fill in missing and null values.
 */
package app.salon

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ReservationJsonTest {
    /**
     * SalonJsonSettings is passed as the builder action, so decoding uses whatever settings that
     * block sets.
     */
    private val json = Json(builderAction = SalonJsonSettings)

    /**
     * The top-level key "extra" is unknown, and RV1's status is null. Decoding passes only if the
     * settings ignore unknown keys and replace the null with the default.
     */
    @Test fun reservationsFileDecodesWithDefaultsAndUnknownKeys() {
        val raw = """{"version":2,"updatedAt":"2026-12-14T09:00:00Z","extra":true,
            "locations":{"L1":{"RV1":{"id":"RV1","start":"2026-12-14T10:00","name":"Ann","status":null,"note":"x"},
                               "RV2":{"id":"RV2","durationMinutes":45,"partySize":3,"status":"seated"}}}}"""
        val file = json.decodeFromString(ReservationsFile.serializer(), raw)
        assertEquals(2, file.version)
        val day = file.locations.getValue("L1")
        val first = day.getValue("RV1")
        assertEquals("Ann", first.name)
        assertEquals("pending", first.status) // null coerced to the default
        // RV1 gives no duration, party size, source or phone, so it takes the defaults: 120, 1,
        // "admin" and null.
        assertEquals(120, first.durationMinutes)
        assertEquals(1, first.partySize)
        assertEquals("admin", first.source)
        assertNull(first.phone)
        // RV2's own values, 45 minutes and "seated", override the defaults.
        assertEquals(45, day.getValue("RV2").durationMinutes)
        assertEquals("seated", day.getValue("RV2").status)
    }
}
