// Stand-in for WorkManager's preference store (androidx.work.impl PreferenceUtils/IdGenerator shape):
// SharedPreferences behind a lock.
package app.work.impl

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.locks.ReentrantLock

class PreferenceStore(@JvmField val preferences: SharedPreferences) {
    @JvmField val lock = ReentrantLock()

    fun ensureLoaded() {
        preferences.all
    }

    fun refresh() {}

    companion object {
        @JvmStatic
        fun create(context: Context) =
            PreferenceStore(context.getSharedPreferences("androidx.work.util.preferences", Context.MODE_PRIVATE))
    }
}
