// Stand-ins for smithy-kotlin's telemetry API (not served) under the names app.orders.ui.LogUtils
// imports: LogLevel, LoggingContextElement (LogContext), Logger / LogRecordBuilder, LoggerProvider,
// TelemetryProvider and the LoggerAdapter (LogEntries). The default provider writes to java.util.logging.
package app

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

typealias LogLevel = app.logging.LogLevel

/** Key-value pairs added to every log entry written in the coroutine. */
class LogContext(val attributes: Map<String, Any?>) : AbstractCoroutineContextElement(LogContext) {
    companion object Key : CoroutineContext.Key<LogContext>
}

/** One log entry being built. */
class LogEntry(private val logger: java.util.logging.Logger, private val level: java.util.logging.Level) {
    private var cause: Throwable? = null
    private var content: () -> String = { "" }
    private val pairs = LinkedHashMap<String, Any?>()

    fun error(t: Throwable) { cause = t }
    fun message(content: () -> String) { this.content = content }
    fun attribute(key: String, value: Any?) { pairs[key] = value }
    fun send() = logger.log(level, if (pairs.isEmpty()) content() else "${content()} $pairs", cause)
}

/** A component's logger. */
class Logger(private val logger: java.util.logging.Logger) {
    private fun jul(level: LogLevel) = when (level) {
        LogLevel.Trace -> java.util.logging.Level.FINEST
        LogLevel.Debug -> java.util.logging.Level.FINE
        LogLevel.Info -> java.util.logging.Level.INFO
        LogLevel.Warning -> java.util.logging.Level.WARNING
        LogLevel.Error -> java.util.logging.Level.SEVERE
    }

    fun isEnabled(level: LogLevel): Boolean = logger.isLoggable(jul(level))
    fun entry(level: LogLevel) = LogEntry(logger, jul(level))
}

class LoggerProvider {
    fun forComponent(sourceComponent: String) = Logger(java.util.logging.Logger.getLogger(sourceComponent))
}

/** The telemetry a coroutine runs with (only its logging here). */
class TelemetryProvider(val loggerProvider: LoggerProvider = LoggerProvider()) :
    AbstractCoroutineContextElement(TelemetryProvider) {
    companion object Key : CoroutineContext.Key<TelemetryProvider>
}

/** The open trace span of a coroutine. */
class TraceSpan(val spanContext: Any?) : AbstractCoroutineContextElement(TraceSpan) {
    companion object Key : CoroutineContext.Key<TraceSpan>
}

/** A logger bound to a coroutine context and component. */
class LogEntries(val context: CoroutineContext, val logger: Logger, val sourceComponent: String)
