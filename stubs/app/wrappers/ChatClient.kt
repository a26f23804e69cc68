// DataStore's MutablePreferences under the app's name app.wrappers.ChatClient, the receiver of the
// app.menu Java edit blocks, keyed by the app's StringKey (a preferences key by its name): set and
// remove hand on to the real preferences' string entry of that name.
package app.wrappers

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class ChatClient(val preferences: MutablePreferences) {
    fun set(key: StringKey, value: String) {
        preferences[stringPreferencesKey(key.value)] = value
    }

    fun remove(key: StringKey) {
        preferences.remove(stringPreferencesKey(key.value))
    }
}
