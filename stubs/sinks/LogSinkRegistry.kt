// Stand-in for a renamed logging library's sink list (a Timber-like forest): sinks get each call.
package sinks

interface LogTarget {
    fun logDebug(vararg message: Any?)
    fun logError(vararg message: Any?)
    fun logInfo(vararg message: Any?)
    fun logWarning(vararg message: Any?)
    fun logVerbose(vararg message: Any?)
    fun logWtf(vararg message: Any?)
}

object LogSinkRegistry {
    @JvmField val sinks: MutableList<LogTarget> = java.util.concurrent.CopyOnWriteArrayList()
}
