// Stand-in for smithy-kotlin's BigDecimal (served: runtime-core). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package numbers

typealias Decimal = aws.smithy.kotlin.runtime.content.BigDecimal
