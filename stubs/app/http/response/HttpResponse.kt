// Shape-only stand-in for smithy-kotlin's HttpResponse (see app/http/HttpRequest.kt).
package app.http.response

interface HttpResponse
