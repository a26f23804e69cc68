// Stand-in for the minified logger `logging.Logger2`: R8 kept its calls (with or without their
// message), written here through Timber.
package logging

import timber.log.Timber

/** The second minified logger the app's code calls. */
object Logger2 {
    /** An info line with [message] (R8 may have kept it or not). */
    @JvmStatic fun info(message: String?) { Timber.i(message ?: "Logger2.info()") }

    /** An error line whose arguments R8 dropped. */
    @JvmStatic fun error() { Timber.e("Logger2.error()") }
}
