// smithy-kotlin runtime-core's ClientException (served) under the library copy's name.
package errors

typealias ClientException = aws.smithy.kotlin.runtime.ClientException
