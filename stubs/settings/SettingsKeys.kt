// Stand-in for the settings store's preference key and its DataStore. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

val SETTINGS_KEY: Preferences.Key<String> = stringPreferencesKey("settings")

/**
 * Always throws, unlike a preferencesDataStore delegate, which returns the store.
 */
val Context.settingsDataStore: DataStore<Preferences>
    get() = throw UnsupportedOperationException("settings DataStore")
