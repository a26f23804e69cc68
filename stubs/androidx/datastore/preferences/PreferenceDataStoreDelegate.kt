// Stand-in for androidx.datastore:datastore-preferences (an Android AAR): the `preferencesDataStore`
// property delegate, one DataStore per name and process, kept in files/datastore/<name>.preferences_pb
// as on Android, built with the served datastore-preferences-core.
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlin.properties.ReadOnlyProperty

private val stores = HashMap<String, DataStore<Preferences>>()

fun preferencesDataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> =
    ReadOnlyProperty { context, _ ->
        val file = File(context.applicationContext.filesDir, "datastore/$name.preferences_pb")
        synchronized(stores) {
            // Reused per file, where the library throws on duplicates.
            stores.getOrPut(file.absolutePath) { PreferenceDataStoreFactory.create(produceFile = { file }) }
        }
    }
