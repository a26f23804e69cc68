// Shape-only stand-in for smithy-kotlin's ExecutionContext (the call's attributes) under the name
// app.http.interceptor's contexts hold (see app/http/HttpRequest.kt).
package app.http.request

interface RequestBody
