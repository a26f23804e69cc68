// Stand-in for DataStore's Preferences.Key (final, internal constructor) under its minified name g2.f_2,
// as the app.menu Java edit blocks cast their keys: it holds the real key, which g2.c_2 writes through.
package g2

import androidx.datastore.preferences.core.Preferences

class f_2(@JvmField val key: Preferences.Key<*>)
