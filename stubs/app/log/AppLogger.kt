// Stand-in for smithy-kotlin's SLF4J logger adapter (aws.smithy.kotlin.runtime.telemetry.logging
// .slf4j.Slf4jLoggerAdapter) as the app's code reaches it: the level check, the wrapped SLF4J
// logger's error/info, and the adapter's warn/debug/trace. SLF4J is not on the class path, so the
// messages go to android.util.Log under the component's tag.
package app.log

import android.util.Log
import app.severity.LogLevel

/** A component's logger. */
class AppLogger(private val tag: String) {
    /** The wrapped logger, as the adapter's `delegate`. */
    val logger: Target = Target(tag)

    /** Whether messages of [level] are written. */
    fun isEnabled(level: LogLevel): Boolean = Log.isLoggable(tag, priority(level))

    /** Writes the warning [message] with the optional [error]. */
    fun warn(error: Throwable?, message: () -> String) = write(LogLevel.Warning, error, message)

    /** Writes the debug [message] with the optional [error]. */
    fun debug(error: Throwable?, message: () -> String) = write(LogLevel.Debug, error, message)

    /** Writes the trace [message] with the optional [error]. */
    fun trace(error: Throwable?, message: () -> String) = write(LogLevel.Trace, error, message)

    private fun write(level: LogLevel, error: Throwable?, message: () -> String) {
        // Log.isLoggable passes only INFO and above unless the tag's level is set, so Debug and
        // Trace messages are dropped by default.
        if (isEnabled(level)) Log.println(priority(level), tag, message() + (error?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
    }

    /** The SLF4J-style logger the adapter wraps. */
    class Target(private val tag: String) {
        fun error(message: String) { Log.e(tag, message) }
        fun error(message: String, error: Throwable) { Log.e(tag, message, error) }
        fun info(message: String) { Log.i(tag, message) }
        fun info(message: String, error: Throwable) { Log.i(tag, message, error) }
    }

    private companion object {
        fun priority(level: LogLevel): Int = when (level) {
            LogLevel.Trace -> Log.VERBOSE
            LogLevel.Debug -> Log.DEBUG
            LogLevel.Info -> Log.INFO
            LogLevel.Warning -> Log.WARN
            LogLevel.Error -> Log.ERROR
        }
    }
}
