package app.menu

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The Java edit blocks write through the repositories' stores and the loads read them back. */
class PreferenceRepositoriesTest {
    private fun store() = PreferenceDataStoreFactory.create {
        File.createTempFile("prefs", ".preferences_pb").also { it.delete() }
    }

    @Test fun profileValueIsSavedAndCleared() = runBlocking {
        val profile = ProfileRepository(store())
        profile.save("Cafe Nord")
        assertEquals("Cafe Nord", profile.load())
        profile.save(null)
        assertNull(profile.load())
    }

    @Test fun settingsTextAndPair() = runBlocking {
        val settings = SettingsRepository(store())
        settings.save("hello")
        settings.savePair("kitchen", "ready")
        assertEquals("hello", settings.load())
    }
}
