// Stand-in for smithy-kotlin's Instant (served: runtime-core). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package time

typealias Instant = aws.smithy.kotlin.runtime.time.Instant
