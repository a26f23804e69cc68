// slf4j's ILoggerFactory under a renamed name; its loggers are the build's logging.Logger.
package logging

interface LoggerFactory {
    fun getLogger(str: String): Logger
}
