// Stand-in: util.Attributes is smithy-kotlin's attribute bag (served: aws.smithy.kotlin runtime-core).
package util

typealias Attributes = aws.smithy.kotlin.runtime.collections.Attributes
