// Stand-in for the minified logger `app.logging.Logger2` (a Timber tree reached through its
// `instance`; R8 dropped the message arguments), written to android.util.Log.
package app.logging

import android.util.Log

class Logger2 private constructor() {
    fun logError() { Log.e("Logger2", "logError()") }

    companion object {
        @JvmStatic val instance = Logger2()
    }
}
