// smithy-kotlin's ExecutionContext (served runtime-core) under the renamed name execution.RequestBody.
package execution

typealias RequestBody = aws.smithy.kotlin.runtime.operation.ExecutionContext
