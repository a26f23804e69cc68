// Stand-in for the minified logger `app.menu.LogSink` (Timber lines; R8 dropped the messages, only
// the arguments of `i` are left), written through Timber.
package app.menu

import timber.log.Timber

internal object LogSink {
    /** An info line with the kept arguments. */
    fun i(vararg args: Any?) { Timber.i(args.joinToString(" ")) }

    /** An error line whose arguments R8 dropped. */
    fun e() { Timber.e("LogSink.e()") }
}
