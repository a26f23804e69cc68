// Stand-in for the DataStore edit blocks of the settings store (kind 2: removes the settings), for app.messaging.ApiClient.
package settings

import androidx.datastore.preferences.core.MutablePreferences

class SettingsEditAction(@JvmField val kind: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        if (kind == 2) preferences.remove(SETTINGS_KEY)
    }
}
