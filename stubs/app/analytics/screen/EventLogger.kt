// Stand-ins for ML Kit's Firelog logger and its options (Play services, not served) under the names
// app.analytics.screen.EventLogger / LoggingOptions that CachedInstanceFactory builds and caches:
// shape only, nothing in the app logs through them.
package app.analytics.screen

data class LoggingOptions(val backendName: String, val firelogEventType: Int, val enableFirelog: Boolean)

class EventLogger(val options: LoggingOptions)
