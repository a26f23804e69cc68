package app.menu

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.wrappers.ChatClient
import app.wrappers.StringKey
import kotlinx.coroutines.flow.first

/** Runs one of the app.menu Java edit blocks (a suspend `(ChatClient) -> Unit`) on [this] store. */
@Suppress("UNCHECKED_CAST")
private suspend fun DataStore<Preferences>.runEdit(block: Any) {
    edit { (block as suspend (ChatClient) -> Any?)(ChatClient(it)) }
}

private suspend fun DataStore<Preferences>.read(key: StringKey): String? =
    data.first()[stringPreferencesKey(key.value)]

/** The profile's one stored string, under [valueKey]: [save] writes or clears it, [load] reads it. */
class ProfileRepository(private val store: DataStore<Preferences>) {
    @JvmField val valueKey = StringKey("value")

    suspend fun save(value: String?) = store.runEdit(ClientActionRunner(this, null, value))

    suspend fun load(): String? = store.read(valueKey)
}

/**
 * Settings strings in a preferences store: a text under [valueKey] ([save]) and a target with its text
 * under [pairKey] as "target:text" ([savePair]); [load] reads the text.
 */
class SettingsRepository(private val store: DataStore<Preferences>) {
    @JvmField val valueKey = StringKey("value")
    @JvmField val pairKey = StringKey("pair")

    suspend fun save(text: String) = store.runEdit(SendMessageAction(this, text, null))

    suspend fun savePair(target: String, text: String) = store.runEdit(SettingsSendAction(this, target, text, null))

    suspend fun load(): String? = store.read(valueKey)
}
