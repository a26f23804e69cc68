package app.menu

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.orders.ui.dataStoreNamed

// Admin-console preference store, kept under the name "admin_prefs".
@Suppress("unused")
val Context.adminDataStore: DataStore<Preferences> by dataStoreNamed("admin_prefs")
