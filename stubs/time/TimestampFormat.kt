// Stand-in: time.TimestampFormat is smithy-kotlin's TimestampFormat (served: runtime-core).
package time

typealias TimestampFormat = aws.smithy.kotlin.runtime.time.TimestampFormat
