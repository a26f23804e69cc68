// Stand-in for the minified logger `logging.Logger`: R8 kept the `Logger.e()` calls but dropped
// their arguments, so each one writes a bare error line through Timber; `i` keeps its message.
package logging

import timber.log.Timber

object Logger {
    @JvmStatic fun e() { Timber.e("Logger.e()") }

    @JvmStatic fun i(message: String) { Timber.i(message) }
}
