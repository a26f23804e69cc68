package data

import android.content.Context

/**
 * The account's settings as the view model syncs them. They live in the owner's profile document
 * (subscription, currency, country, languages, view settings, custom menus), so [sync] reads
 * that document fresh, which also replaces the copy in the facade's cache. [context] is the
 * application the view model passes; the settings need nothing from it.
 */
class SettingsRepository(context: Context, private val api: ApiService) {
    /**
     * The text itself is discarded. The only effect is fetchText's cache replacement, and an empty
     * answer leaves the cache as it was.
     */
    suspend fun sync() {
        api.remote.fetch()
    }
}
