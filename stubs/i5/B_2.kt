// smithy-kotlin's TimestampFormat (aws.smithy.kotlin:runtime-core, served) under its minified name i5.B_2.
package i5

typealias B_2 = aws.smithy.kotlin.runtime.time.TimestampFormat
