// smithy-kotlin's ExecutionContext under the renamed name net.request.RequestBody (what
// app.io.DelegatingHttpClient's execute takes): the context stand-in Q4.a_2 that the engine's round trip takes.
package net.request

typealias RequestBody = Q4.a_2
