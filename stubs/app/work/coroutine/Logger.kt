// Stand-in for WorkManager's Logger and NetworkType under the package constraint.controllers imports:
// log lines go to android.util.Log.
package app.work.coroutine

import android.util.Log

class Logger {
    /** A debug line. */
    fun b(tag: String, message: String) {
        // Always logs, where WorkManager's logger drops debug lines below its configured level.
        Log.d(tag, message)
    }

    companion object {
        private val logger = Logger()

        @JvmStatic
        fun get(): Logger = logger

        @JvmStatic
        fun tagWithPrefix(tag: String): String = "WM-$tag"
    }
}

enum class NetworkType { NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED }
