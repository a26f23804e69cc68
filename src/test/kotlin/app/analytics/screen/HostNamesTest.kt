package app.analytics.screen

import app.network.HostName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Dotted host names are checked label by label. */
class HostNamesTest {
    @Test
    fun hostNamesSplitAtDots() {
        assertEquals("api.example.com", (CameraQuirks.parseHost("api.example.com") as HostName).name)
        assertTrue(HostValidator.isValidHost("menu.photos", true))
        // Each label of a cross-domain host needs three characters or more.
        assertFalse(HostValidator.isValidHost("ab.photos", true))
    }
}
