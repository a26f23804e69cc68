package app.client

import androidx.datastore.preferences.core.stringPreferencesKey

/** Keys of the token store's preferences ([authTokenDataStore]) that the Java edit blocks name. */
object AuthTokenStore {
    /** The stored tag defaults (JSON), which ExecuteCoroutine removes. */
    @JvmField
    val TAG_DEFAULTS_KEY = stringPreferencesKey("tag_defaults_json")
}
