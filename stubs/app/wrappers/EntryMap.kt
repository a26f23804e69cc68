// Stand-in for DataStore's MutablePreferences (androidx.datastore.preferences.core) under the name
// app.wrappers.EntryMap: its (map, startFrozen) constructor is internal to the library, so no typealias
// can be built with it. Holds the entries (asMap).
package app.wrappers

import androidx.datastore.preferences.core.Preferences

class EntryMap(private val entries: MutableMap<Preferences.Key<*>, Any>, val frozen: Boolean) {
    /**
     * Hands back the live map, where DataStore's asMap gives an unmodifiable map.
     */
    fun asMap(): Map<Preferences.Key<*>, Any> = entries
}
