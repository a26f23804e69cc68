// Stand-in for the minified logger `logging.LogSink`: Timber's forest (tree); R8 dropped the
// arguments of its `e()` calls, so each one writes a bare error line through Timber.
package logging

import timber.log.Timber

object LogSink {
    /** The logging tree. */
    val tree = Tree

    object Tree {
        fun e() { Timber.e("LogSink.tree.e()") }
    }
}
