// Stand-in for smithy-kotlin's aws.smithy.kotlin.runtime.telemetry.logging.LogLevel, the severity
// that the AWS SDK's logger adapter checks before building a message.
package app.logging

/** Log severities, least severe first. */
enum class LogLevel { Trace, Debug, Info, Warning, Error }
