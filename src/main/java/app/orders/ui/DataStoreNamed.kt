package app.orders.ui

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty

/** The preferences DataStore delegate for files/datastore/<name>.preferences_pb: preferencesDataStore. */
fun dataStoreNamed(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(name)
