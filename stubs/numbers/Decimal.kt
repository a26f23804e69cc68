// Stand-in for smithy-kotlin's BigDecimal (served: runtime-core), for app.messaging.ApiClient.
package numbers

typealias Decimal = aws.smithy.kotlin.runtime.content.BigDecimal
