// Stand-in for the minified logger `app.logging.LogSink` (Timber's tagged debug line), written to
// android.util.Log.
package app.logging

import android.util.Log

object LogSink {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
