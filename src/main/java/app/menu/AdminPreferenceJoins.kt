package app.menu

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import auth.AuthClient
import auth.SelectedLocationKey

// The admin preference store and its edit as app.cart2.ClearLocalStoreJob names them.

/** The admin preferences ("admin_prefs"): [adminDataStore]. */
fun getAdminDataStore2(context: Context): DataStore<Preferences> = context.adminDataStore

/**
 * The edit that keeps the selected location's id ([SelectedLocationKey], which the client reads
 * back in loadSelectedLocationId); a null id removes it.
 */
@Suppress("UNUSED_PARAMETER")
fun SendResultLambda(client: AuthClient, continuation: Any?, value: String?): suspend (MutablePreferences) -> Unit =
    editEntry(SelectedLocationKey, value)
