// smithy-kotlin's ExecutionContext (served runtime-core) under the renamed name app.remote.RequestBody
// (app/analytics/screen/ScopeUtils.kt reads its attributes).
package app.remote

typealias RequestBody = aws.smithy.kotlin.runtime.operation.ExecutionContext
