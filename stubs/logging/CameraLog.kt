// Stand-in for CameraX's Logger under the minified name `logging.CameraLog`: debug, warning and error lines
// written to android.util.Log.
package logging

import android.util.Log

/**
 * Logs every line, without CameraX's log-level check.
 */
object CameraLog {
    @JvmStatic fun debug(tag: String, message: String) { Log.d(tag, message) }

    @JvmStatic fun error(tag: String, message: String) { Log.e(tag, message) }

    @JvmStatic fun warn(tag: String, message: String) { Log.w(tag, message) }

    @JvmStatic fun report(tag: String, message: String, error: Throwable) { Log.e(tag, message, error) }
}
