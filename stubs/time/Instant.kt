// Stand-in for smithy-kotlin's Instant (served: runtime-core), for app.messaging.ApiClient.
package time

typealias Instant = aws.smithy.kotlin.runtime.time.Instant
