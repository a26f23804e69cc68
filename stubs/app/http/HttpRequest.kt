// Shape-only stand-ins for smithy-kotlin's HttpRequest, HttpResponse, HttpCall and ExecutionContext
// under the names app.http.interceptor's contexts hold; no app code builds them.
package app.http

interface HttpRequest
