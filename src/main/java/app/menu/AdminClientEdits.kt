package app.menu

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import auth.AuthClient

// The admin preference edits as the app.cart2 jobs build them from the view model's AuthClient
// (applyNotifyPreference, clearLocalData, loadAccountData): the same entries as the Java edit blocks
// NotifyLambda, ReportErrorLambda (MenuRepository's notifyKey "notify", errorKey "error") and
// ClientActionRunner (ProfileRepository's valueKey "value"), a null value removing the entry.

internal val NotifyKey = stringPreferencesKey("notify")
/**
 * These names must equal MenuRepository's notifyKey and errorKey, or the Kotlin and Java edits
 * touch different entries. A new name would also leave entries already stored under the old one
 * unread.
 */
internal val ErrorKey = stringPreferencesKey("error")
/**
 * Private: only ClientActionRunner writes "value", which must match ProfileRepository's valueKey.
 */
private val ValueKey = stringPreferencesKey("value")

/** The edit that sets [key] to [value], or removes it when [value] is null. */
internal fun editEntry(key: Preferences.Key<String>, value: String?): suspend (MutablePreferences) -> Unit = { preferences ->
    if (value == null) preferences.remove(key) else preferences[key] = value
}

/** [NotifyLambda]'s edit: [value] under "notify". */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun NotifyLambda(client: AuthClient, continuation: Any?, value: String?) = editEntry(NotifyKey, value)

/** [ReportErrorLambda]'s edit: [value] under "error". */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun ReportErrorLambda(client: AuthClient, continuation: Any?, value: String?) = editEntry(ErrorKey, value)

/** [ClientActionRunner]'s edit (the Java block itself, on the preferences): [value] under "value". */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun ClientActionRunner(client: AuthClient, continuation: Any?, value: String?) = editEntry(ValueKey, value)
