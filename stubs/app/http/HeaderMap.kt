// The name app.orders.ui.S3ErrorParser gives smithy's HttpResponse (see app/http/response/HttpResponse.kt).
package app.http

typealias HeaderMap = app.http.response.HttpResponse
