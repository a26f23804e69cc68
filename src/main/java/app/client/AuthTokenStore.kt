/*
 * Adds a Preferences DataStore to Context, plus the single string key under which all tokens are
 * stored together.
 */
package app.client

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

internal val Context.authTokenDataStore: DataStore<Preferences> by preferencesDataStore("lanmevia_auth_tokens")

internal val tokensSerializer = stringPreferencesKey("tokens_json")
