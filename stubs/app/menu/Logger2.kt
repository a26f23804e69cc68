// Stand-in for the minified logger `app.menu.Logger2` (Timber lines whose messages R8 dropped),
// written to android.util.Log.
package app.menu

import android.util.Log

internal object Logger2 {
    fun logInfo() { Log.i("Logger2", "logInfo()") }

    fun logDebug() { Log.d("Logger2", "logDebug()") }

    fun logError() { Log.e("Logger2", "logError()") }
}
