package auth

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Where SessionManager keeps the access-code session (key `qr_session_json`); one DataStore per
 * process for this file name.
 */
internal val Context.sessionDataStore: DataStore<Preferences> by preferencesDataStore("qr_session")
