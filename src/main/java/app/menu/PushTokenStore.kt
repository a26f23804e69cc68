/*
 * Declares a preferences DataStore on Context, stored under the name push_token.
 */
package app.menu

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

val Context.pushDataStore by preferencesDataStore("push_token")
