// Stand-in for the DataStore edit block that stores the settings as JSON. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package settings

import androidx.datastore.preferences.core.MutablePreferences

class SaveSettingsAction(@JvmField val owner: Any?, @JvmField val settings: CachedSettings) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {}
}
