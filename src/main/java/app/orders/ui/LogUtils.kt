/*
 * Logging helpers on a CoroutineContext. log builds and sends one entry carrying the context's
 * LogContext attributes, and createLogger pairs the context with a component logger inside a
 * LogEntries.
 */
package app.orders.ui

import app.LogContext
import app.LogEntries
import app.LogLevel
import kotlin.coroutines.CoroutineContext

fun CoroutineContext.log(
    level: LogLevel,
    sourceComponent: String,
    throwable: Throwable?,
    content: () -> String,
) {
    val logger = telemetryProvider.loggerProvider.forComponent(sourceComponent)

    // A disabled level returns before any entry is built or sent.
    if (!logger.isEnabled(level)) {
        return
    }

    // A context without a LogContext element logs with no extra attributes.
    val attributes = this[LogContext]?.attributes ?: emptyMap()

    // the span context is looked up but not added to the entry
    val spanContext = traceSpan?.spanContext

    val entry = logger.entry(level).apply {
        throwable?.let { error(it) }
        message(content)
        attributes.forEach { (key, value) ->
            attribute(key, value)
        }
    }

    entry.send()
}

fun CoroutineContext.createLogger(sourceComponent: String) =
    telemetryProvider.loggerProvider.forComponent(sourceComponent).let {
        LogEntries(
            context = this,
            logger = it,
            sourceComponent = sourceComponent,
        )
    }
