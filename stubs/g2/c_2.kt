// Stand-in for DataStore's MutablePreferences under its minified name g2.c_2, the receiver of the
// app's Java edit blocks (auth, app.client): d = remove(key), e = set(key, value) on the real preferences
// (a key may come as a g2.f_2 holding it).
package g2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class c_2(@JvmField val preferences: MutablePreferences) {
    fun d(key: Any) {
        preferences.remove(((key as? f_2)?.key ?: key) as Preferences.Key<*>)
    }

    @Suppress("UNCHECKED_CAST")
    fun e(key: Any, value: Any) {
        preferences[((key as? f_2)?.key ?: key) as Preferences.Key<Any>] = value
    }
}
